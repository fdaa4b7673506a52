package app.home;

/** The home package's shared composable lambdas under the name the tab contents touch. */
public final class HomeSingletons {
    public static final R.a_2 content = NavComposables.placeholder;
}
