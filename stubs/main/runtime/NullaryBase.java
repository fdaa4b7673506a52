// Stand-in for the Kotlin function type () -> R under this name.
package runtime;

public interface NullaryBase extends kotlin.jvm.functions.Function0 {
}
