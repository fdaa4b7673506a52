// Stand-in for the activity library's component activity: an activity with an activity-result registry.
package component;

import android.app.Activity;

public class HostActivity extends Activity implements activity.RegistryOwner {
    public final ResultRegistry resultRegistry = new ResultRegistry(this);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        resultRegistry.dispatchResult(requestCode, permissions, grantResults);
    }
}
