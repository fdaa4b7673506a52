/*
 * Shared base for the two directory walk nodes, built on WalkNode.
 */
package app.walk;

import java.io.File;

public abstract class DirectoryNode extends WalkNode {
    public DirectoryNode(File file) {
        super(file);
    }
}
