// Stands in for kotlinx.coroutines' CoroutineScope: a subinterface of the real one.
package scopes;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
