package updater;

/** The check for a newer release is under way. */
public final class Checking extends UpdateState {
    public static final Checking instance = new Checking();
}
