package updater;

import pl.telvivia.app.data.Release;

/** The release's package file is being downloaded; progress runs from 0 to 1. */
public final class Downloading extends UpdateState {
    public final Release release;
    public final float progress;

    public Downloading(Release release, float progress) {
        this.release = release;
        this.progress = progress;
    }
}
