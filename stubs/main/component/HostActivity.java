// Stand-in for the activity library's component activity: an activity with an activity-result registry.
package component;

import android.app.Activity;

public class HostActivity extends Activity implements activity.RegistryOwner {
    public final ResultRegistry resultRegistry = new ResultRegistry(this);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        resultRegistry.dispatchResult(requestCode, permissions, grantResults);
    }

    /** Back dismisses the modal sheet, dialog or menu shown last; with none shown, the activity goes back as usual. */
    @Override
    public void onBackPressed() {
        if (!ui.ComposeHostView.back(this)) {
            super.onBackPressed();
        }
    }
}
