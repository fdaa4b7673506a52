// Stand-in for the lifecycle library's lifecycle owner.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
