package app.api;

/** How a route search reached a grid cell: the way back from it to the origin. */
public interface Predecessor {
}
