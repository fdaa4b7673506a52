package updater;

import pl.telvivia.app.data.Release;

/** An available release under the name the update card reads. */
public final class UpdateAvailableState extends app.update.UpdateAvailableState {
    public UpdateAvailableState(Release release) {
        super(release);
    }
}
