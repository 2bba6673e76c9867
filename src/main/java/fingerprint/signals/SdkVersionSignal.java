package fingerprint.signals;

import android.os.Build;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class SdkVersionSignal extends CommonRepository {
    public SdkVersionSignal(InfoType key) {
        super(key);
    }

    @Override // fingerprint.signals.CommonRepository
    public final Serializable fetch() {
        // Reports the device API level as a string, for example "33".
        return String.valueOf(Build.VERSION.SDK_INT);
    }
}
