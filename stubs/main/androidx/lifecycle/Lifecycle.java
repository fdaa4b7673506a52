// Stand-in for the lifecycle library's lifecycle: observers hear the owner's events.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }

    private final LifecycleOwner owner;
    private final List<Object> observers = new ArrayList<>();

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** addObserver: observer is a function called with (owner, Event) on each event. */
    public void a(Object observer) {
        observers.add(observer);
    }

    /** removeObserver. */
    public void c(Object observer) {
        observers.remove(observer);
    }

    /** Tells every observer of event. */
    public void dispatch(Event event) {
        for (Object o : new ArrayList<>(observers)) {
            R.a_2.call(o, owner, event);
        }
    }
}
