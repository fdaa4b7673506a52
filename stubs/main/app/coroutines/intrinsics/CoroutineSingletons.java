// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons, whose marker the code types under this name (it only reads it).
package app.coroutines.intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
