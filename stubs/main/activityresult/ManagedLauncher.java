// Stand-in for the activity library's managed activity-result launcher.
package activityresult;

public class ManagedLauncher {
    public final LauncherHolder holder;

    public ManagedLauncher(LauncherHolder holder) {
        this.holder = holder;
    }

    /** Starts the registered request with input; its result reaches the registered callback. */
    public void launch(Object input) {
        if (holder.key == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        holder.registry.launch(holder.key, input);
    }
}
