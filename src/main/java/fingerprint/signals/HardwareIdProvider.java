/*
 * Reads the telephony device identifier and declares READ_PHONE_STATE as its required permission
 * through ContextHolder. A missing TelephonyManager or a null identifier is raised as
 * UnknownStateException instead of being returned.
 */
package fingerprint.signals;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.Serializable;
import java.util.HashSet;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class HardwareIdProvider extends DeviceProperty implements ContextHolder {
    public final Context context;
    public final TelephonyManager telephonyManager;

    public HardwareIdProvider(Context context, TelephonyManager tel) {
        super(InfoType.HardwareID);
        this.context = context;
        this.telephonyManager = tel;
    }

    @Override // fingerprint.signals.ContextHolder
    public final Context getContext() {
        return this.context;
    }

    @Override // fingerprint.signals.ContextHolder
    public final HashSet getItems() {
        // The set holds the single permission that must be granted before fetch can yield an
        // identifier.
        return LocationHelper.toSet(new RequiredPermission[]{RequiredPermission.READ_PHONE_STATE});
    }

    @Override // fingerprint.signals.DeviceProperty
    public final Serializable fetch() {
        TelephonyManager telephonyManager = this.telephonyManager;
        if (telephonyManager == null) {
            throw new UnknownStateException("tel == null");
        }
        // getDeviceId returns null when no identifier is available, and that case is turned into
        // an exception below.
        String deviceId = telephonyManager.getDeviceId();
        if (deviceId != null) {
            return deviceId;
        }
        throw new UnknownStateException("deviceId == null");
    }
}
