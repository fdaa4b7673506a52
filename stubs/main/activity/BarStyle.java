// Stand-in for the activity library's system bar style: scrims for light and dark mode and the dark-mode test.
package activity;

public class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Object detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, Object detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    /** The scrim for the mode (transparent when both scrims are 0). */
    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
