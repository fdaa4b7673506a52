// Stand-in for the activity library's activity-result registry: keeps the callbacks registered under a key.
package component;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResultRegistry {
    private final Map<String, Object[]> registered = new HashMap<>();
    /** The keys of the launched requests, the request code being the index. */
    private final List<String> launched = new ArrayList<>();
    private final Activity activity;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers contract and callback (a state holding the result function) under key. */
    public void register(String key, Object contract, Object callback) {
        registered.put(key, new Object[]{contract, callback});
    }

    public void unregister(String key) {
        registered.remove(key);
    }

    /** Asks the system for the permissions of input (the request-permissions contract, the only one registered). */
    public void launch(String key, Object input) {
        launched.add(key);
        activity.requestPermissions((String[]) input, launched.size() - 1);
    }

    /** Hands the system's answer to the callback registered under the request's key, as a map of permission to granted. */
    public void dispatchResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] entry = requestCode >= 0 && requestCode < launched.size() ? registered.get(launched.get(requestCode)) : null;
        if (entry == null) {
            return;
        }
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            granted.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        R.a_2.call(((runtime.StateHolder<?>) entry[1]).getValue(), granted);
    }
}
