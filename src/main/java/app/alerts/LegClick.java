package app.alerts;

/**
 * A click on a leg of the timeline (kind 0 walk, 1 ride, 2 unpriced ride in the ticket box): hands
 * the leg's index to onLeg, which focuses that leg on the map.
 */
public final class LegClick implements functions.Thunk {
    public final int index;
    public final int kind;
    public final functions.Callback onLeg;

    public LegClick(int index, int kind, functions.Callback onLeg) {
        this.index = index;
        this.kind = kind;
        this.onLeg = onLeg;
    }

    @Override
    public final Object invoke() {
        return onLeg.invoke(index);
    }
}
