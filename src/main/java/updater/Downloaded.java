package updater;

import pl.telvivia.app.data.Release;

/** The release's package file is downloaded to url and can be installed. */
public final class Downloaded extends app.update.ReleaseState {
    public Downloaded(Release release, String url) {
        super(release, url);
    }
}
