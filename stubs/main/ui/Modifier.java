package ui;

import android.view.View;

/** Stand-in for the UI toolkit's Modifier: a chain of elements applied to a node's Android view. */
public interface Modifier {

    /** Applies this modifier's elements (padding, size, background, weight, click, ...) to the view. */
    default void applyTo(View view) {
    }
}
