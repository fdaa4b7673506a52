// Stand-in for the activity library's base activity: a lifecycle, saved-state and view-model-store owner.
package activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public class BaseActivity extends component.HostActivity implements androidx.lifecycle.v_2 {
    private final Lifecycle lifecycle = new Lifecycle(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.dispatch(Lifecycle.Event.ON_CREATE);
    }

    /**
     * This stub only calls the platform method, while the activity library's ComponentActivity
     * also hands the intent to each listener added with addOnNewIntentListener.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.dispatch(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.dispatch(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.dispatch(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.dispatch(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.dispatch(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
