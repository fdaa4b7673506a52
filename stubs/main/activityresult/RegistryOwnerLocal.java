// Stand-in for the activity library's composition local of the activity-result registry owner.
package activityresult;

public final class RegistryOwnerLocal {
    /** Provided by nobody: the code then looks for the owner among the context's wrappers. */
    public static final runtime.CompositionLocalKey LOCAL = new runtime.CompositionLocalKey(host -> null);

    private RegistryOwnerLocal() {
    }
}
