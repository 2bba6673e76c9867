/*
 * A Callable whose type code picks one check, and both checks return a Boolean. Type 0 asks a
 * PackageManager whether the device has the telephony feature. Any other value checks the Firebase
 * Crashlytics crash-marker file for the controller held by the source.
 */
package fingerprint.signals;

import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;
import java.util.concurrent.Callable;

public final class CrashMarkerCheckTask implements Callable {
    public final int type;
    public final Object source;

    public CrashMarkerCheckTask(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return Boolean.valueOf(((PackageManager) this.source).hasSystemFeature("android.hardware.telephony"));
            default:
                com.google.firebase.crashlytics.internal.common.p controller = ((com.google.firebase.crashlytics.internal.common.v) this.source).g;
                boolean result = true;
                com.google.firebase.crashlytics.internal.concurrency.c.a();
                com.google.firebase.crashlytics.internal.common.w fileMarkerLogger = controller.c_3;
                com.google.firebase.crashlytics.internal.persistence.e fileStore = (com.google.firebase.crashlytics.internal.persistence.e) fileMarkerLogger.b;
                String markerName = (String) fileMarkerLogger.a;
                fileStore.getClass();
                // A found marker is logged only when verbose logging is enabled for the tag, and
                // then deleted. A later call won't see it again, and this call returns true.
                if (new File(fileStore.c, markerName).exists()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    com.google.firebase.crashlytics.internal.persistence.e markerStore = (com.google.firebase.crashlytics.internal.persistence.e) fileMarkerLogger.b;
                    markerStore.getClass();
                    new File(markerStore.c, markerName).delete();
                } else {
                    // With no marker, the result is true only when a session id exists and the
                    // check on it passes. For example, a null session id gives false.
                    String sessionId = controller.e();
                    if (sessionId == null || !controller.j_3.d(sessionId)) {
                        result = false;
                    }
                }
                return Boolean.valueOf(result);
        }
    }
}
