// Stands in for the helper object that opens the unknown-app-sources settings (its one instance).
package install;

public final class InstallPermission {
    public static final InstallPermission INSTANCE = new InstallPermission();

    private InstallPermission() {
    }
}
