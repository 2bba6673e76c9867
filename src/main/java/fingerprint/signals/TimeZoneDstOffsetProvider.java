/*
 * Returns as a string the default time zone's daylight-saving shift in minutes while that zone is
 * in DST right now, otherwise "0". For example, a saving of 3600000 ms gives "60".
 */
package fingerprint.signals;

import java.io.Serializable;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class TimeZoneDstOffsetProvider extends DeviceProperty {
    public TimeZoneDstOffsetProvider(InfoType infoType) {
        super(infoType);
    }

    @Override // fingerprint.signals.DeviceProperty
    public final Serializable fetch() {
        TimeZone timeZone = TimeZone.getDefault();
        return String.valueOf(timeZone.inDaylightTime(new Date()) ? TimeUnit.MILLISECONDS.toMinutes(timeZone.getDSTSavings()) : 0L);
    }
}
