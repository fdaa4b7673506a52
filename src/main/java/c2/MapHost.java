package c2;

import android.os.Handler;
import android.os.Looper;

/** A host of the map whose callbacks run on the main looper. */
public class MapHost {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
