/*
 * Builds a readable device name from the build manufacturer and model, returned for the info type
 * given to the constructor.
 */
package fingerprint.signals;

import android.os.Build;

import java.io.Serializable;
import java.util.Locale;

public final class DeviceNameSource extends CommonRepository {

    public DeviceNameSource(zone.bi.mobile.fingerprint.api.InfoType type) {
        super(type);
    }

    @Override
    public final Serializable fetch() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix test ignores case. Manufacturer "abc" with model "ABC 1" gives format("ABC
        // 1"); otherwise the formatted manufacturer is joined by a space to the raw model.
        if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return NameFormatter.format(model);
        } else {
            return NameFormatter.format(manufacturer) + " " + model;
        }
    }

}
