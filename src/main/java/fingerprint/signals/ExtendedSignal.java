/*
 * Adds nothing to SignalBaseFactory; it passes the InfoType, Context and EncryptedCache straight
 * to the superclass constructor.
 */
package fingerprint.signals;

import android.content.Context;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class ExtendedSignal extends SignalBaseFactory {
    public ExtendedSignal(InfoType infoType, Context context, EncryptedCache config) {
        super(infoType, context, config);
    }
}
