package fingerprint.signals;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;

/**
 * Signal that is not available on this SDK level; fetching it always fails.
 */
public final class SdkGatedSignal extends DeviceProperty {

    public SdkGatedSignal(InfoType type) {
        super(type);
    }

    /**
     * Always throws UnknownStateException, so this signal never yields a value.
     */
    public final Serializable fetch() {
        throw new UnknownStateException("Build.VERSION.SDK_INT >= Build.VERSION_CODES.O");
    }

}
