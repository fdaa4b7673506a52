package app.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import graphics.Candidate;
import graphics.CandidateMapper;

/**
 * View group that never measures, lays out, or passes layout or invalidation upward. The overrides
 * are final, so subclasses cannot restore any of it.
 */
public abstract class LayoutlessViewGroup
extends ViewGroup {

    @Override
    public final void forceLayout() {
        // Layout requests are ignored.
    }

    @Override
    public final void requestLayout() {
        // Layout requests are ignored.
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Invalidation is not propagated to the parent.
        return null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always measured with a zero size.
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // No layout is performed.
    }

    @Override
    public int getChildCount() {
        // Callers of getChildCount always see zero children, whatever has been added.
        return 0;
    }

    // Draws the child onto the native canvas mapped from the given one.
    public final void drawChildCompat(
        Candidate candidate,
        View view,
        long drawingTime
        ) {
        // The candidate is mapped to a native canvas first, because drawChild accepts only that
        // type.
        super.drawChild(CandidateMapper.map(candidate), view, drawingTime);
    }

    public LayoutlessViewGroup(Context context) {
        super(context);
    }

} /* End of class `LayoutlessViewGroup`. */
