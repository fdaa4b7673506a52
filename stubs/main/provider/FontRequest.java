// Stands in for androidx.core's FontRequest: a font provider's authority, package, query and certificates.
package provider;

import java.util.List;

public class FontRequest {
    public final String authority;
    public final String packageName;
    public final String query;
    public final List certificates;

    public FontRequest(String authority, String packageName, String query, List certificates) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = certificates;
    }
}
