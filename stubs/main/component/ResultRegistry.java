// Stand-in for the activity library's activity-result registry: keeps the callbacks registered under a key.
package component;

import java.util.HashMap;
import java.util.Map;

public class ResultRegistry {
    private final Map<String, Object[]> registered = new HashMap<>();

    /** Registers contract and callback (a state holding the result function) under key. */
    public void register(String key, Object contract, Object callback) {
        registered.put(key, new Object[]{contract, callback});
    }

    public void unregister(String key) {
        registered.remove(key);
    }
}
