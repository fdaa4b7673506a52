// Stand-in for the map renderer (MapLibre Android): the map's on-screen ornaments settings (kept, not drawn).
package org.maplibre.android.maps;

public final class UiSettings {
    private boolean logoEnabled = true;

    public void setLogoEnabled(boolean enabled) {
        this.logoEnabled = enabled;
    }

    public boolean isLogoEnabled() {
        return logoEnabled;
    }
}
