// Stand-in for the Kotlin lambda base class (minified name): a function object of a given arity.
package Q1;

public abstract class m_2 extends kotlin.jvm.internal.Lambda {
    public m_2(int arity) {
        super(arity);
    }
}
