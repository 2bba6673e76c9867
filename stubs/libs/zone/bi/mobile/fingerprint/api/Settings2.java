// Stands for the device-fingerprinting SDK's cache lifetime setting (zone.bi.mobile.fingerprint.api),
// which the registry does not serve.
package zone.bi.mobile.fingerprint.api;

import java.util.concurrent.TimeUnit;

public enum Settings2 {
    TWO_DAYS(TimeUnit.DAYS.toMillis(2));

    /** How long a cached signal value stays valid, in milliseconds. */
    public final long cacheTtl;

    Settings2(long cacheTtl) {
        this.cacheTtl = cacheTtl;
    }
}
