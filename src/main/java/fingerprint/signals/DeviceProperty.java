package fingerprint.signals;

import zone.bi.mobile.fingerprint.api.InfoType;

/** A signal read from the device itself. */
public abstract class DeviceProperty extends CommonRepository {
    public DeviceProperty(InfoType type) {
        super(type);
    }
}
