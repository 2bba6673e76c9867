// Stands for the device-fingerprinting SDK's serialisable map value (zone.bi.mobile.fingerprint.api),
// which the registry does not serve.
package zone.bi.mobile.fingerprint.api.serialize.model;

import java.util.HashMap;

public class DataMap extends HashMap<String, Object> {
}
