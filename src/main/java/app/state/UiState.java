package app.state;

/** The app-update state as the main screen's settings button reads it. */
public interface UiState extends app.status.StatusState {
}
