// Stands in for the Kotlin stdlib's Triple.
package C1;

public final class Triple extends core.Trio {
    public Triple(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
