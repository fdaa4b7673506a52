// Stand-in for the UI toolkit's composable lambda type under this name (see R.a_2).
package composable;

public interface ComposableLambda {
}
