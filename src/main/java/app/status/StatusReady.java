package app.status;

/** An update is available (the banner shows only then); see updater.UpdateAvailableState. */
public interface StatusReady extends StatusState {
}
