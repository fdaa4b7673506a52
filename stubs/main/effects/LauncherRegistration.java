// Stand-in for the activity library's effect that registers a launcher with the registry while it is in the composition.
package effects;

public final class LauncherRegistration implements fn.Callback1 {
    private final activityresult.LauncherHolder holder;
    private final component.ResultRegistry registry;
    private final String key;
    private final Object contract;
    private final Object onResult;

    public LauncherRegistration(activityresult.LauncherHolder holder, component.ResultRegistry registry, String key,
            Object contract, Object onResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
    }

    /** Registers under the key; the result's dispose() unregisters. */
    @Override
    public Object invoke(Object effectScope) {
        registry.register(key, contract, onResult);
        holder.key = key;
        holder.registry = registry;
        return new Object() {
            public void dispose() {
                registry.unregister(key);
                holder.key = null;
            }
        };
    }
}
