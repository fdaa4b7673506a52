// Stand-in for the Kotlin function reference base class (minified name).
package Q1;

public abstract class j extends kotlin.jvm.internal.FunctionReferenceImpl {
    public j(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
