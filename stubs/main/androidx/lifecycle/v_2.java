// Stand-in for the lifecycle library's lifecycle owner type (minified name).
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
}
