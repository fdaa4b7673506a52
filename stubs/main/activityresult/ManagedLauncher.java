// Stand-in for the activity library's managed activity-result launcher.
package activityresult;

public class ManagedLauncher {
    public final LauncherHolder holder;

    public ManagedLauncher(LauncherHolder holder) {
        this.holder = holder;
    }
}
