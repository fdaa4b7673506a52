/*
 * Composes TransitUiKt.RankingCard with a captured label and item list when invoked with a
 * Composer, forwarding the stored flags with bit 1 set after updateChangedFlags.
 */
package app.stats;

import app.functions.BinaryFunction;

import runtime.Composer;
import runtime.ComposerSetters;

import kotlin.Unit;

import java.util.ArrayList;

public final class LabelledListWrapper implements BinaryFunction {
    public final int mode;
    public final String label;
    public final ArrayList items;
    public final int flags;

    /**
     * Argument order differs from field order: the third parameter becomes flags and the fourth
     * becomes mode.
     */
    public LabelledListWrapper(String str, ArrayList arrayList, int i, int i2) {
        this.mode = i2;
        this.label = str;
        this.items = arrayList;
        this.flags = i;
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                int updateChangedFlags = ComposerSetters.updateChangedFlags(this.flags | 1);
                TransitUiKt.RankingCard(this.label, this.items, (J.p_2) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags2 = ComposerSetters.updateChangedFlags(this.flags | 1);
                TransitUiKt.RankingCard(this.label, this.items, (J.p_2) composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
