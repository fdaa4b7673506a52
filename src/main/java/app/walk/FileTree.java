/*
 * A sequence whose iterator depends on the constructor used. Kind 0 walks a file tree in the given
 * Direction. Kinds 1 and 2 pass this object to CandidateIterator or CollectionIterator. Kind 3
 * drains a source sequence into a list, sorts it with the stored SortOrder, and iterates that
 * sorted copy. The fields source and option hold values of a different type for each kind, and
 * each branch casts them back.
 */
package app.walk;

import app.api.FunctionTable;
import app.collections3.CollectionIterator;

import collect.Candidate;
import collect.ComputingIterator;

import app.functions.NullaryFunction;
import app.functions.UnaryFunction;

import kotlin.collections.CollectionsKt;
import ordering.SortOrder;

import kotlin.jvm.internal.Intrinsics;
import runtime.NullaryBase;

import sequence.BlankSequence;
import sequence.CandidateIterator;
import sequence.ItemSequence;
import sequence.SourceSequence;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

// One sequence class serving several sources; kind selects which one.
public final class FileTree implements ItemSequence {

    public final Object source;
    public final Object option;
    public final int kind;

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0 -> {
                return new FileTreeIterator(this);
            }
            case 1 -> {
                return new CandidateIterator(this);
            }
            case 2 -> {
                return new CollectionIterator(this);
            }
            default -> {
                // Kind 3 reads the whole source before yielding anything, so the source must be
                // finite. Its iterator must also be a ComputingIterator, or the cast fails.
                SourceSequence source = (SourceSequence) this.source;
                ArrayList list = new ArrayList();
                Iterator sourceIterator = source.iterator();

                while (true) {
                    ComputingIterator computing = (ComputingIterator) sourceIterator;
                    if (!computing.hasNext()) {
                        CollectionsKt.sortWith(list, (SortOrder) this.option);
                        return list.iterator();
                    }

                    list.add(computing.next());
                }
            }
        }
    }

    public FileTree(File sourceFile, Direction option) {
        this.kind = 0;
        // Direction must not be null. The root File is only examined once iteration starts.
        Intrinsics.checkNotNullParameter(option, "direction");
        this.source = sourceFile;
        this.option = option;
    }

    public FileTree(Candidate candidate, FunctionTable callback) {
        this.kind = 1;
        BlankSequence iter = BlankSequence.INSTANCE;

        this.source = candidate;
        this.option = callback;
    }

    public FileTree(NullaryFunction nullaryFn, UnaryFunction unaryFn) {
        this.kind = 2;
        this.source = (NullaryBase) nullaryFn;
        this.option = unaryFn;
    }

    public FileTree(SourceSequence sourceSequence, SortOrder sortOrder) {
        this.kind = 3;

        this.source = sourceSequence;
        this.option = sortOrder;
    }
}
