// Stand-in for the UI toolkit's layout node: a plain container view (a vertical LinearLayout until its measure policy sets it up).
package node;

import android.content.Context;
import android.widget.LinearLayout;

public class NodeView extends LinearLayout {
    public NodeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
