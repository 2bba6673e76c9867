// Stands for the device-fingerprinting SDK's serialisable list value (zone.bi.mobile.fingerprint.api),
// which the registry does not serve.
package zone.bi.mobile.fingerprint.api.serialize.model;

import java.util.ArrayList;

public class DataList extends ArrayList<Object> {
    public DataList(int initialCapacity) {
        super(initialCapacity);
    }
}
