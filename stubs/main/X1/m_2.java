// Stands in for the Kotlin stdlib's identity selector of Sequence.distinct (minified).
package X1;

import kotlin.jvm.functions.Function1;

public final class m_2 implements Function1 {
    public static final m_2 f = new m_2();

    private m_2() {
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
