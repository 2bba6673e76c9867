/*
 * Reports the device's Android API level, Build.VERSION.SDK_INT, as a decimal string such as "33",
 * under whichever InfoType it is given.
 */
package fingerprint.signals;

import android.os.Build;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class SdkVersionInfo extends DeviceProperty {
    public SdkVersionInfo(InfoType infoType) {
        super(infoType);
    }

    @Override
    public final Serializable fetch() {
        return Integer.toString(Build.VERSION.SDK_INT);
    }
}
