package app.status;

/** The app-update state as the status banner reads it; the states are the classes in updater. */
public interface StatusState {
}
