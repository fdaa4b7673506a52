package app.update;

/** The app-update state: checking, up to date, available, downloading, downloaded or failed. */
public abstract class UiState implements app.state.UiState {
}
