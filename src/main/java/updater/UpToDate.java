package updater;

/** The installed app is the newest release. */
public final class UpToDate extends UpdateState {
    public static final UpToDate instance = new UpToDate();
}
