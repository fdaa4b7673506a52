/*
 * Row content for a lazy list, chosen by index: case 0 draws a departure row for a RouteInfo, and
 * any other index draws a NearbyStop inside a transit bottom sheet. Both cases take the item at
 * the given position from the shared items list and pass the radius, the enabled flag and the
 * click callback on. The changed-flag bits from the caller and the composer decide whether a row
 * is redrawn or skipped.
 */
package app.map.overlay;

import app.functions.QuaternaryFunction;
import app.functions.UnaryFunction;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LazyItemContent extends Lambda implements QuaternaryFunction {
    public final List items;
    public final double radius;
    public final boolean enabled;
    public final UnaryFunction onClick;
    public final int index;

    public LazyItemContent(List items, double radius, boolean enabled, UnaryFunction onClick, int index) {
        // Passing 4 matches invoke's four arguments: scope, position, composer and changed flags.
        super(4);
        this.index = index;
        this.items = items;
        this.radius = radius;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object position, Object composer, Object changed) {
        switch (this.index) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                int itemIndex = ((Number) position).intValue();
                Composer composer_1 = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                int dirty;
                // When the caller's mask-6 bits say nothing about the scope, the composer is
                // asked: 4 means it changed, 2 means it did not.
                if ((changedFlags & 6) == 0) {
                    dirty = (composer_1.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                // Skip when neither the scope nor the index changed
                if ((((changedFlags & 0x30) == 0 ? dirty | (composer_1.changed(itemIndex) ? 32 : 16) : dirty) & 0x93) == 146
                        && composer_1.getSkipping()) {
                    // The skip test needs masked bits equal to 146, for example 2 (scope same), 16
                    // (index same) and 128 from the caller, together with the composer reporting
                    // that it may skip.
                    composer_1.skipToGroupEnd();
                } else {
                    // The position indexes items directly, so it must be below the item count that
                    // was given to the lazy list.
                    RouteInfo ri = (RouteInfo) this.items.get(itemIndex);
                    // Each branch opens its own replaceable group with a distinct key, so the two
                    // row kinds never share composition slots.
                    composer_1.startReplaceableGroup(-135748199);
                    app.transit.ui.TransitIcons.DepartureRow(ri, this.radius, this.enabled, (kotlin.jvm.functions.Function1) this.onClick);
                    composer_1.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Uses the same dirty-flag and skip logic as case 0; only the drawn content
                // differs.
                LazyItemScope itemScope = (LazyItemScope) scope;
                int itemIndex = ((Number) position).intValue();
                Composer composer_1 = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = (composer_1.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((((changedFlags & 0x30) == 0 ? dirty | (composer_1.changed(itemIndex) ? 32 : 16) : dirty) & 0x93) == 146
                        && composer_1.getSkipping()) {
                    composer_1.skipToGroupEnd();
                } else {
                    // In this branch the items must be NearbyStop; a list of RouteInfo would fail
                    // this cast.
                    NearbyStop ti = (NearbyStop) this.items.get(itemIndex);
                    composer_1.startReplaceableGroup(13611115);
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(16);
                    Modifier sized = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The sheet is full width with a corner radius of 16, and its body is
                    // SheetContent with the click callback wrapped by RouteInfo.selectingTrip.
                    TransitBottomSheet.show(sized, shape, null, null, null,
                            ComposableLambdas.composableLambda(796435751, new SheetContent(ti, this.radius, this.enabled, RouteInfo.selectingTrip(this.onClick)), composer_1),
                            composer_1, 196614, 28);
                    composer_1.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
