// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons, whose marker the code types under this name (it only reads it).
package H1;

public enum a_2 {
    COROUTINE_SUSPENDED
}
