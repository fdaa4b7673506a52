// Stand-in for the Kotlin marker interface of function types (kotlin.Function).
package C1;

public interface Function extends kotlin.Function {
}
