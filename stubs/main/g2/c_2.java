// Stands in for kotlinx.coroutines' CoroutineScope (minified; the composition's coroutine scope): a subinterface of the real one.
package g2;

import kotlinx.coroutines.CoroutineScope;

public interface c_2 extends CoroutineScope {
}
