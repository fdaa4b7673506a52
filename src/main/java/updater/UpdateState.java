package updater;

/** The app-update state under the name the update card reads (see app.update.UiState). */
public abstract class UpdateState extends app.update.UiState {
}
