/*
 * Reports attached displays as a DataMap keyed by list index. Each row holds the two halves of a
 * pair from DisplayManagerSource under the displayKey and valueKey names. Both key strings are
 * decrypted once, at class load, through EncryptedCache with keyB.
 */
package fingerprint.signals;

import android.hardware.display.DisplayManager;

import java.io.Serializable;
import java.util.AbstractMap;

import zone.bi.mobile.fingerprint.api.InfoType;
import zone.bi.mobile.fingerprint.api.serialize.model.DataMap;

public final class DisplayInfo extends DeviceProperty {
    public static final String displayKey;
    public static final String valueKey;
    public final DisplayManagerSource displaySource;

    static {
        byte[] bytes = new byte[] {};
        byte[] bytes1 = new byte[] {};
        // If decryption fails, decryptWithKeyB returns null, and that null becomes the key name.
        displayKey = EncryptedCache.decryptWithKeyB(bytes);
        valueKey = EncryptedCache.decryptWithKeyB(bytes1);
    }

    public DisplayInfo(DisplayManagerSource displaySource) {
        super(InfoType.ShareScreenInfo);
        this.displaySource = displaySource;
    }

    @Override
    public final Serializable fetchValue() {
        // Returns the fresh DataMap built by fetch().
        return fetch();
    }

    // Only reported when more than one display is attached.
    @Override
    public final DataMap fetch() {
        DataMap tmp = new DataMap();
        DisplayManagerSource source = displaySource;
        // With no manager, or with at most one display, the loop is skipped and an empty DataMap
        // is returned.
        DisplayManager manager = (DisplayManager) source.displayManager;
        if (manager != null && manager.getDisplays().length > 1) {
            // getDisplayList() is called again on each pass and for each half of the pair, so the
            // list must not change while the loop runs.
            for (int i = 0; i < source.getDisplayList().size(); i++) {
                AbstractMap row0 = new DataMap();
                Serializable first = (Serializable) ((androidx.core.util.c) source.getDisplayList().get(i)).a;
                row0.put(displayKey, first);
                Serializable second = (Serializable) ((androidx.core.util.c) source.getDisplayList().get(i)).b;
                row0.put(valueKey, second);
                // Rows are keyed "0", "1" and so on in list order; two pairs give {"0": row, "1":
                // row}.
                tmp.put(String.valueOf(i), row0);
            }
        }
        return tmp;
    }
}
