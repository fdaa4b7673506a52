// Stand-in for the UI toolkit's composable lambda type under this name (see R.a_2).
package app.compose;

public interface CachedLambda {
}
