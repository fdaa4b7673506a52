package app.home;

/** The three tabs of the main screen's sheet, with the labels of the tab bar. */
public enum MainTab {
    Route("Trasa"),
    Map("Mapa"),
    Stats("Statystyki");

    public final String label;

    MainTab(String label) {
        this.label = label;
    }
}
