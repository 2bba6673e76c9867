/*
 * Returns one of three kinds of value, chosen by mode at construction: a constant string for 0,
 * TRUE for 1, and for any other mode the device's current offset from UTC in minutes as a string.
 */
package fingerprint.signals;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class ConfigValueProvider extends DeviceProperty {
    public final int mode;

    public ConfigValueProvider(InfoType parameterType, int mode) {
        super(parameterType);
        this.mode = mode;
    }

    @Override // fingerprint.signals.DeviceProperty
    public final Serializable fetch() {
        return switch (this.mode) {
            case 0 -> "1.9.0.3167";
            case 1 -> Boolean.TRUE;
            default -> {
                // The offset is taken at the current instant, so daylight saving is included. For
                // example, an offset of 10800000 ms gives "180".
                Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
                yield Long.toString(TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getOffset(instance.getTimeInMillis())));
            }
        };
    }
}
