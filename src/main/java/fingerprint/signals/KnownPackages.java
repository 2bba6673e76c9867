/*
 * Holds only a constant array of package names; the private constructor means the class is only
 * read statically, never instantiated.
 */
package fingerprint.signals;

/** Packages whose presence marks an emulator. */
public final class KnownPackages {
    public static final String[] PACKAGE_NAMES = {
            "com.bluestacks.appplayer", "com.bignox.app", "com.vphone.launcher",
            "com.google.android.launcher.layouts.genymotion", "com.microvirt.market"};

    private KnownPackages() {
    }
}
