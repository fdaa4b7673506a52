package updater;

/** The check or the download failed; message says why. */
public final class Failed extends UpdateState {
    public final String message;

    public Failed(String message) {
        this.message = message;
    }
}
