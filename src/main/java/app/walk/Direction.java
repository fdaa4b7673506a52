/*
 * Order of a directory walk: the parent comes before its children or after them.
 */
package app.walk;

public enum Direction {
    TOP_DOWN,
    BOTTOM_UP
}
