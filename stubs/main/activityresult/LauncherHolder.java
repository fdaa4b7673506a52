// Stand-in for the activity library's holder of the registered activity-result launcher.
package activityresult;

public class LauncherHolder {
    /** The registry key while registered, else null. */
    public String key;
    /** The registry it is registered with, while registered. */
    public component.ResultRegistry registry;
}
