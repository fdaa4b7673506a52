/*
 * Depth-first walk over a file tree, driven by a stack of walk nodes. computeNext asks the top
 * node for its next file and pops nodes that are exhausted. When a child is a directory it pushes
 * a new node for it, so that each directory's own file comes from its node in the chosen order.
 */
package app.walk;

import base.UnmatchedBranchException;

import collect.ComputingIterator;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator extends ComputingIterator {
    public final FileTree tree;
    public final ArrayDeque stack;

    @Override
    public final void computeNext() {
        File candidate;
        while (true) {
            WalkNode topNode = (WalkNode) this.stack.peek();
            if (topNode == null) {
                candidate = null;
                break;
            }

            candidate = topNode.next();
            if (candidate == null) {
                this.stack.pop();
                continue;
            }

            // The node's own directory is yielded instead of being pushed again; without the
            // equals check, a directory would push itself forever.
            if (!candidate.equals(topNode.file) && candidate.isDirectory()) {
                int stackSize = this.stack.size();

                if (stackSize >= Integer.MAX_VALUE) {
                    break;
                }

                this.stack.push(this.createNode(candidate));
                continue;
            }

            break;
        }

        // state: 1 = a value is ready, 2 = iteration is done
        if (candidate != null) {
            this.nextValue = candidate;
            this.state = 1;
        } else {
            this.state = 2;
        }
    }

    public final DirectoryNode createNode(File directory) {
        Direction direction = (Direction) this.tree.option;
        DirectoryNode node = null;

        switch (direction) {
            case TOP_DOWN -> node = new TopDownNode(this, directory);
            case BOTTOM_UP -> node = new BottomUpNode(this, directory);
            default -> throw new UnmatchedBranchException();
        }

        return node;
    }

    public FileTreeIterator(FileTree owner) {
        this.tree = owner;
        this.stack = new ArrayDeque();
        File root = (File) owner.source;
        // A root that is neither a directory nor a file ends the iteration at once through state
        // 2.
        if (root.isDirectory()) {
            this.stack.push(this.createNode(root));
        } else if (root.isFile()) {
            this.stack.push(new FileNode(root));
        } else {
            this.state = 2;
        }

    }
}
