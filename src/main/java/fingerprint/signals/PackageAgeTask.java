/*
 * Computes, as a Callable, how many whole hours ago a package was first installed, taking the
 * package name from the entry's value and the PackageManager from the owner's context.
 */
package fingerprint.signals;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class PackageAgeTask implements Callable {
    public final PackageSource owner;
    public final Map.Entry entry;

    public PackageAgeTask(PackageSource owner, Map.Entry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    // hours since the package was first installed, or -1 if it is not installed
    @Override
    public Object call() {
        Map.Entry entry = this.entry;
        PackageSource source = this.owner;
        // Throws NullPointerException here if the owner is null.
        source.getClass();
        try {
            PackageInfo packageInfo = source.context.getPackageManager().getPackageInfo((String) entry.getValue(), PackageManager.GET_PERMISSIONS);
            // The conversion truncates milliseconds to hours, so an install 90 minutes ago gives
            // 1; the long result is then narrowed to int.
            return Integer.valueOf((int) TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - packageInfo.firstInstallTime));
        } catch (PackageManager.NameNotFoundException unused) {
            return -1;
        }
    }
}
