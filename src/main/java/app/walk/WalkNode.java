/*
 * Base for walk nodes: each one wraps a File and yields files until next returns null.
 */
package app.walk;

import java.io.File;

public abstract class WalkNode {
    public final File file;

    public WalkNode(File file) {
        this.file = file;
    }

    public abstract File next();
}
