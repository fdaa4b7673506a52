// Stand-in for the UI toolkit's vector group: its child nodes.
package app.vector;

import java.util.ArrayList;
import java.util.List;

public class VectorGroup extends VectorNode {
    public final List<VectorNode> nodes = new ArrayList<>();
}
