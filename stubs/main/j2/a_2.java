// Stands in for the type of a suspend function's state machine (minified): a Continuation.
package j2;

import kotlin.coroutines.Continuation;

public interface a_2 extends Continuation {
}
