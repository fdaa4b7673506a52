/*
 * Composes TransitUiKt.FeedCard for a captured Journey when invoked with a Composer, forwarding
 * the stored flags with bit 1 set after updateChangedFlags.
 */
package app.stats;

import app.functions.BinaryFunction;
import app.map.overlay.Journey;

import runtime.Composer;
import runtime.ComposerSetters;

import kotlin.Unit;

public final class ModeWrapper implements BinaryFunction {
    public final int mode;
    public final Journey model;
    public final int flags;

    /**
     * The second parameter is stored as flags and the third as mode, not in field order.
     */
    public ModeWrapper(Journey cityInfo, int i, int i2) {
        this.mode = i2;
        this.model = cityInfo;
        this.flags = i;
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int updateChangedFlags = ComposerSetters.updateChangedFlags(this.flags | 1);
                TransitUiKt.FeedCard(this.model, (J.p_2) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags2 = ComposerSetters.updateChangedFlags(this.flags | 1);
                TransitUiKt.FeedCard(this.model, (J.p_2) composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
