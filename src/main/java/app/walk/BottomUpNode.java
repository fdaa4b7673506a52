/*
 * Post-order directory node for FileTreeIterator. On the first next call it lists the directory,
 * then hands out each child, then the directory itself, then null.
 */
package app.walk;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class BottomUpNode extends DirectoryNode {
    public final FileTreeIterator walker;
    public int index;
    public File[] children;
    public boolean listFailed;
    public boolean selfReturned;

    @Override
    public final File next() {
        // A null result from listFiles is recorded so the listing is tried only once. The
        // directory is then still returned on its own.
        if (!this.listFailed && this.children == null) {
            this.children = super.file.listFiles();
            if (this.children == null) {
                this.listFailed = true;
            }
        }

        File[] currentChildren = this.children;
        if (currentChildren != null && this.index < currentChildren.length) {
            Intrinsics.checkNotNull(currentChildren);
            return currentChildren[this.index++];
        }

        // The directory itself is returned after all its children.
        if (!this.selfReturned) {
            this.selfReturned = true;
            return super.file;
        }

        return null;
    }

    public BottomUpNode(FileTreeIterator iterator, File directory) {
        super(directory);
        this.walker = iterator;
    }
}
