/*
 * Reports time since boot, deep sleep included, as whole seconds in a string. For example, 90,500
 * ms gives "90", because toSeconds truncates.
 */
package fingerprint.signals;

import android.os.SystemClock;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class ElapsedTimeSignal extends CommonRepository {
    public ElapsedTimeSignal(InfoType key) {
        super(key);
    }

    @Override // fingerprint.signals.CommonRepository
    public final Serializable fetch() {
        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime()));
    }
}
