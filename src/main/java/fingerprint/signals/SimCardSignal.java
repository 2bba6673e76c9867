/*
 * Counts SIM slots 0 and 1 whose state value is 2 through 5 and returns the count as a string.
 * fetch first consults the encrypted cache with a fixed TTL of 100. A missing TelephonyManager
 * throws SignalException.
 */
package fingerprint.signals;

import android.telephony.TelephonyManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class SimCardSignal extends DeviceProperty implements CachedValue {
    public final EncryptedCache config;
    public final TelephonyManager telephonyManager;

    public SimCardSignal(EncryptedCache config, TelephonyManager telephonyManager) {
        super(InfoType.SimCard);
        this.config = config;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public EncryptedCache getStore() {
        return this.config;
    }

    // "0": no SIM slot in a present state, "1": one slot, "2": both slots
    @Override
    public Serializable fetch() {
        TelephonyManager telephonyManager = this.telephonyManager;
        if (telephonyManager != null) {
            String str = (String) load(100L);
            if (str != null) {
                return str;
            }
            boolean secondReady = false;
            int simState = telephonyManager.getSimState(0);
            int simState2 = telephonyManager.getSimState(1);
            boolean firstReady = simState == 2 || simState == 3 || simState == 4 || simState == 5;
            if (simState2 == 2 || simState2 == 3 || simState2 == 4 || simState2 == 5) {
                secondReady = true;
            }
            if (!firstReady && !secondReady) {
                return "0";
            }
            // At this point at least one slot is counted: only slot 0 or only slot 1 gives "1",
            // and both give "2", so states 5 and 1 give "1".
            return (firstReady || !secondReady) ? (!firstReady || secondReady) ? "2" : "1" : "1";
        }
        throw new SignalException("mTelephonyManager == null");
    }
}
