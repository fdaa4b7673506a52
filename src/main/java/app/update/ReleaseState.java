package app.update;

import pl.telvivia.app.data.Release;

/** A release whose package file is on the device: url is the file to install. */
public abstract class ReleaseState extends updater.UpdateState {
    public final Release release;
    public final String url;

    protected ReleaseState(Release release, String url) {
        this.release = release;
        this.url = url;
    }
}
