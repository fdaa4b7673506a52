/*
 * Sets up the app at startup. It initializes MapLibre, creates a timetable folder inside the cache
 * directory and hands it to FeedRepository, then loads the saved theme mode from the ui
 * preferences, defaulting to 0.
 */
package pl.telvivia.app;

import app.api.FeedRepository;

import settings.ThemeSettings;

import android.app.Application;

import java.io.File;

import org.maplibre.android.MapLibre;

public final class App extends Application {


    @Override
    public final void onCreate() {
        super.onCreate();
        MapLibre.getInstance(this);
        FeedRepository api = FeedRepository.INSTANCE;
        File cacheDir = new File(getCacheDir(), "timetable");
        cacheDir.mkdirs();
        api.cacheDir = cacheDir;
        int mode = getSharedPreferences("ui", 0).getInt("theme", 0);

        ThemeSettings.themeMode.set(mode);
    }
}
