package app.map.overlay;

/** A travel time chip of the reachability panel tapped: the grid is computed again for that many seconds. */
public final class SelectDurationAction implements P1.a_2 {
    public final int seconds;

    public SelectDurationAction(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public final Object a() {
        AreaStateHolder.windowSeconds.setValue(seconds);
        AreaStateHolder.computeReach();
        return kotlin.Unit.INSTANCE;
    }
}
