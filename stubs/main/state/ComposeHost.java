// Stand-in for the UI toolkit's composer under another name (one object at run time).
package state;

public abstract class ComposeHost extends app.runtime.Composer {
}
