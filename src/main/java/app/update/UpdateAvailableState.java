package app.update;

import pl.telvivia.app.data.Release;

/** The server offers a release newer than the installed app. */
public class UpdateAvailableState extends updater.UpdateState implements app.state.UpdateAvailableState {
    public final Release release;

    public UpdateAvailableState(Release release) {
        this.release = release;
    }
}
