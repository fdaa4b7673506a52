// Stand-in for the UI toolkit's restart scope: holds the restart block that project code sets.
package runtime;

public class RecomposeScope {
    /** The block that would recompose this group alone; the stand-in recomposes whole content. */
    public Object block;
}
