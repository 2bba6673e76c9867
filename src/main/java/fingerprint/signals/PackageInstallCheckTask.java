/*
 * A Callable whose type code picks one task. Type 0 reports whether any package in
 * KnownPackages.PACKAGE_NAMES is installed. Type 1 returns the APK file of the app whose context
 * an ApplicationMd5Signal holds, reached through a FileMd5Task. Any other value delegates to a
 * wrapped Callable.
 */
package fingerprint.signals;

import android.content.pm.PackageManager;

import java.io.File;
import java.util.concurrent.Callable;

public final class PackageInstallCheckTask implements Callable {
    public final int type;
    public final Object source;

    public PackageInstallCheckTask(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.type) {
            case 0:
                String[] packageNames = KnownPackages.PACKAGE_NAMES;
                int length = packageNames.length;
                int i = 0;
                // The loop stops at the first name that getPackageInfo resolves. Each
                // NameNotFoundException moves on to the next name, and an empty list gives FALSE.
                while (i < length) {
                    String packageName = packageNames[i];
                    try {
                        ((PackageManager) this.source).getPackageInfo(packageName, 128);
                        return Boolean.TRUE;
                    } catch (PackageManager.NameNotFoundException e) {
                        i++;
                    }
                }
                return Boolean.FALSE;
            case 1:
                ApplicationMd5Signal applicationMd5Signal = ((FileMd5Task) this.source).owner;
                try {
                    // sourceDir is the path of the app's base APK. If the app's own package can't
                    // be found, the result is null rather than an exception.
                    return new File(applicationMd5Signal.context.getPackageManager().getPackageInfo(applicationMd5Signal.context.getPackageName(), 128).applicationInfo.sourceDir);
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
            default:
                return ((Callable) this.source).call();
        }
    }
}
