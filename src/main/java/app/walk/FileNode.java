/*
 * Walk node for a single plain file: next yields that file once and then null.
 */
package app.walk;

import java.io.File;

public final class FileNode extends WalkNode {
    public boolean returned;

    @Override
    public final File next() {
        if (this.returned) {
            return null;
        }
        this.returned = true;
        return super.file;
    }

    public FileNode(File file) {
        super(file);
    }
}
