package fingerprint.signals;

import java.util.concurrent.Callable;

import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

public interface SafeExecutor {
    FingerprintSettings getSettings();

    // runs the callable and returns null if it throws
    default Object callSafely(Callable callable) {
        getSettings().getClass();
        try {
            return callable.call();
        } catch (Exception e) {
            return null;
        }
    }
}
