package app.state;

/** An update is available (the settings button shows a badge). */
public interface UpdateAvailableState extends UiState, app.status.StatusReady {
}
