// Stand-in for the lifecycle library's lifecycle: observers hear the owner's events.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }

    private final LifecycleOwner owner;
    private final List<Object> observers = new ArrayList<>();
    /** How far up the owner is: 0 initialized or destroyed, 1 created, 2 started, 3 resumed. */
    private int state;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * addObserver: observer is a function called with (owner, Event) on each event; it first hears
     * the events that brought the owner to its current state.
     */
    public void a(Object observer) {
        observers.add(observer);
        for (int i = 0; i < state; i++) {
            R.a_2.call(observer, owner, Event.values()[i]);
        }
    }

    /** removeObserver. */
    public void c(Object observer) {
        observers.remove(observer);
    }

    /** Tells every observer of event. */
    public void dispatch(Event event) {
        int[] states = {1, 2, 3, 2, 1, 0};
        state = states[event.ordinal()];
        for (Object o : new ArrayList<>(observers)) {
            R.a_2.call(o, owner, event);
        }
    }
}
