// Stands in for kotlinx.coroutines' Dispatchers.Default: holds the real one.
package scopes;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ContextDefaults {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    private ContextDefaults() {
    }
}
