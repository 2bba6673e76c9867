/*
 * Reports whether accessibility is switched on in the device's secure settings and, when it is,
 * the raw list of enabled accessibility services. fetch supplies an empty DataMap, and fetchValue
 * gets it back through the superclass before filling it in.
 */
package fingerprint.signals;

import android.content.Context;
import android.provider.Settings;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class AccessibilityServicesProvider extends DeviceProperty {
    public final Context context;

    public AccessibilityServicesProvider(Context context) {
        super(InfoType.AccessibilityServices);
        this.context = context;
    }

    @Override // fingerprint.signals.DeviceProperty
    public final Serializable fetch() {
        return new zone.bi.mobile.fingerprint.api.serialize.model.DataMap();
    }

    @Override // fingerprint.signals.DeviceProperty
    public final Serializable fetchValue() {
        Context context = this.context;
        // This depends on super.fetchValue returning the map built by fetch. A null result is
        // handed straight back without reading any setting.
        zone.bi.mobile.fingerprint.api.serialize.model.DataMap dataMap = (zone.bi.mobile.fingerprint.api.serialize.model.DataMap) super.fetchValue();
        if (dataMap == null) {
            return dataMap;
        }
        try {
            boolean hasPackages = true;
            // getInt with no default throws SettingNotFoundException when the key is absent, which
            // becomes UnknownStateException below. Only the value 1 counts as enabled.
            boolean enabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), "accessibility_enabled") == 1;
            String string = enabled ? Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "enabled_accessibility_services") : null;
            dataMap.put("enabled", enabled);
            // A null or empty service string leaves "packages" out, so the map then holds only
            // "enabled".
            if (string == null || string.length() == 0) {
                hasPackages = false;
            }
            if (hasPackages) {
                dataMap.put("packages", string);
            }
            return dataMap;
        } catch (Settings.SettingNotFoundException e) {
            throw new UnknownStateException(e.getMessage());
        }
    }
}
