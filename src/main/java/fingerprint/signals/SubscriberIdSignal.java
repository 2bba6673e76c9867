/*
 * Reads the SIM subscriber ID from TelephonyManager as the SIM_ID signal. getItems declares
 * READ_PHONE_STATE as the required permission, and getContext exposes the context alongside it.
 * fetch throws UnknownStateException, rethrown without wrapping, when there is no TelephonyManager
 * or the ID is null.
 */
package fingerprint.signals;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.Serializable;
import java.util.HashSet;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class SubscriberIdSignal extends CommonRepository implements ContextHolder {
    public final Context context;
    public final TelephonyManager telephonyManager;

    public SubscriberIdSignal(Context context, TelephonyManager tel) {
        super(InfoType.SIM_ID);
        this.context = context;
        this.telephonyManager = tel;
    }

    @Override // fingerprint.signals.ContextHolder
    public final Context getContext() {
        return this.context;
    }

    @Override // fingerprint.signals.ContextHolder
    public final HashSet getItems() {
        // Lists READ_PHONE_STATE as the one permission this signal needs.
        return LocationHelper.toSet(new RequiredPermission[]{RequiredPermission.READ_PHONE_STATE});
    }

    @Override // fingerprint.signals.CommonRepository
    public final Serializable fetch() {
        try {
            TelephonyManager telephonyManager = this.telephonyManager;
            if(telephonyManager == null) {
                throw new UnknownStateException("tel == null");
            }
            // Without the needed phone-state permission this call throws SecurityException. That
            // exception leaves fetch unwrapped, like the ones thrown below.
            String subscriberId = telephonyManager.getSubscriberId();
            if(subscriberId != null) {
                return subscriberId;
            }
            throw new UnknownStateException("subscriberId == null");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
