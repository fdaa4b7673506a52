// Stands in for the font request helper that reads a package's signatures (GET_SIGNATURES) from the PackageManager.
package common;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureLookup {
    public final int mode;

    public SignatureLookup(int mode) {
        this.mode = mode;
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
