package updater;

/** The package installer hand-off under the name the update card reads (see app.update.UrlOpener). */
public final class Installer extends app.update.UrlOpener {
    public static final Installer instance = new Installer();
}
