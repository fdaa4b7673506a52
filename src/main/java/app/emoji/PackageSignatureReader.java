/*
 * Returns a package's signatures as PackageManager reports them with GET_SIGNATURES;
 * createDefaultConfig uses it on API 28 and above.
 */
package app.emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import common.SignatureLookup;

/**
 * Helper class for reading the signatures for installed packages.
 */
public final class PackageSignatureReader extends SignatureLookup {

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        // An unknown package raises NameNotFoundException, which createDefaultConfig catches.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public PackageSignatureReader(int mode) {
        super(mode);
    }

}
