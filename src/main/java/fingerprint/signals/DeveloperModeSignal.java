/*
 * Reads the development_settings_enabled secure setting, which defaults to 0 when absent, and
 * returns it as an Integer.
 */
package fingerprint.signals;

import android.content.Context;
import android.provider.Settings;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class DeveloperModeSignal extends DeviceProperty {
    public final Context context;

    public DeveloperModeSignal(Context context) {
        super(InfoType.DeveloperTools);
        this.context = context;
    }

    @Override
    public Serializable fetch() {
        int i = Settings.Secure.getInt(this.context.getContentResolver(), "development_settings_enabled", 0);
        // Only 0 and 1 are accepted; any other stored value throws UnknownStateException instead
        // of being passed on.
        if (i == 1 || i == 0) {
            return Integer.valueOf(i);
        }
        throw new UnknownStateException("Unknown result state: " + i);
    }
}
