/*
 * Pre-order directory node for FileTreeIterator. It returns the directory first, lists it on the
 * next call, hands out the children one by one, and then returns null.
 */
package app.walk;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class TopDownNode extends DirectoryNode {
    public final FileTreeIterator walker;
    public int index;
    public File[] children;
    public boolean selfReturned;

    @Override
    public final File next() {
        // The directory itself is returned before its children.
        if (!this.selfReturned) {
            this.selfReturned = true;
            return super.file;
        }

        File[] currentChildren = this.children;
        if (currentChildren != null && this.index >= currentChildren.length) {
            return null;
        }

        // A null or empty listing ends the node at once. Example: with 3 children, the calls yield
        // the directory, then children 0, 1 and 2, then null.
        if (currentChildren == null) {
            this.children = super.file.listFiles();

            File[] loadedChildren = this.children;
            if (loadedChildren == null || loadedChildren.length == 0) {
                return null;
            }
        }

        Intrinsics.checkNotNull(this.children);
        return this.children[this.index++];
    }

    public TopDownNode(FileTreeIterator iterator, File directory) {
        super(directory);
        this.walker = iterator;
    }
}
