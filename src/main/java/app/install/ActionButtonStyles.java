/*
 * Pairs each ErrorActionButton singleton with a fixed integer key and a false flag in an R.a_2,
 * giving one shared static holder per button variant.
 */
package app.install;

/**
 * Lambdy composable z treścią przycisków akcji ({@link ErrorActionButton}).
 */
public abstract class ActionButtonStyles {

    public static final R.a_2 recheckStyle =
            new R.a_2(1328618499, ErrorActionButton.recheck, false);

    public static final R.a_2 downloadInstallStyle =
            new R.a_2(1585937862, ErrorActionButton.downloadInstall, false);

    public static final R.a_2 installStyle =
            new R.a_2(-478569587, ErrorActionButton.install, false);

    public static final R.a_2 openSettingsStyle =
            new R.a_2(225757860, ErrorActionButton.openSettings, false);

    /**
     * Shows the same label as installStyle, but wraps the separate INSTALL_OUTLINED variant and
     * has its own key.
     */
    public static final R.a_2 installOutlinedStyle =
            new R.a_2(-819376926, ErrorActionButton.installOutlined, false);

    public static final R.a_2 tryAgainStyle =
            new R.a_2(529605639, ErrorActionButton.tryAgain, false);

    public static final R.a_2 openPageStyle =
            new R.a_2(-1814628788, ErrorActionButton.openPage, false);
}
