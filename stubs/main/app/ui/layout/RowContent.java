// Stand-in for the UI toolkit's content scopes (column, row, box, flow row, lazy item, animated visibility): one object of every scope name.
package app.ui.layout;

public class RowContent extends layout.RowScopeImpl implements s.t_2, layout.CardScope, CardScope, app.boxes.SheetScope,
        s.n0_2, layout.WeightModifier, s.Q_2, app.ui.animation.AnimatedScope, t.d_2, lazy.LazyItemScope, lazy.ItemScope,
        app.ui.lazy.LazyItemContext, app.map.overlay.LazyItemScope {
    public static final RowContent INSTANCE = new RowContent();
}
