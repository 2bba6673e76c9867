/*
 * Estimates the phone call state as an integer from the current audio mode. When the audio mode
 * shows no activity, it falls back to a state kept up to date by a PhoneStateReceiver, which start
 * registers and which calls the CallStateListener methods. fetch returns 3 when the stored state
 * is 0 but an event happened within the last 15 minutes. stop must be called to unregister the
 * receiver.
 */
package fingerprint.signals;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class PhoneCallStateProvider extends DeviceProperty implements Lifecycle2, CallStateListener {
    /**
     * The 15-minute window (900000 ms) after the last update during which a quiet audio mode can
     * be reported as 3.
     */
    public static final long cacheDurationMs = TimeUnit.MINUTES.toMillis(15);
    public final Context context;
    /**
     * Holds 0, 1 or 2 and is never 3, because fetch does not store 3.
     */
    public int callState = 0;
    public Date lastUpdate = null;
    public PhoneStateReceiver phoneStateReceiver = null;

    public PhoneCallStateProvider(Context context) {
        super(InfoType.PhoneCallState);
        this.context = context;
    }

    @Override // fingerprint.signals.CallStateListener
    public final void onMissedCall(Date time) {
        this.callState = 0;
        this.lastUpdate = time;
    }

    @Override // fingerprint.signals.CallStateListener
    public final void onIncomingCallEnded(Date time) {
        this.callState = 0;
        this.lastUpdate = time;
    }

    @Override // fingerprint.signals.CallStateListener
    public final void onIncomingCallStarted(Date time) {
        this.callState = 2;
        this.lastUpdate = time;
    }

    @Override // fingerprint.signals.CallStateListener
    public final void onIncomingCallAnswered(Date time) {
        this.callState = 2;
        this.lastUpdate = time;
    }

    @Override // fingerprint.signals.CallStateListener
    public final void onOutgoingCallStarted(Date time) {
        this.callState = 1;
        this.lastUpdate = time;
    }

    @Override // fingerprint.signals.CallStateListener
    public final void onOutgoingCallEnded(Date time) {
        this.callState = 0;
        this.lastUpdate = time;
    }

    @Override // fingerprint.signals.DeviceProperty
    public final Serializable fetch() {
        int state;
        AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
        if (audioManager != null) {
            // The AudioManager modes are 1 for MODE_RINGTONE and 2–4 for in-call, in-communication
            // and call-screening. Any other mode, including MODE_NORMAL (0), starts at 0.
            switch (audioManager.getMode()) {
                case 1:
                    state = 1;
                    break;
                case 2:
                case 3:
                case 4:
                    state = 2;
                    break;
                default:
                    state = 0;
                    break;
            }
        } else {
            state = 0;
        }
        if (state != 0) {
            // An active audio mode refreshes lastUpdate, so the 15-minute window restarts from
            // now.
            this.lastUpdate = new Date();
        } else {
            int previousState = this.callState;
            long cacheDuration = cacheDurationMs;
            // This branch is taken when the stored state is non-zero, no event time exists yet, or
            // the window has passed. Otherwise the result is 3: for example, a stored 0 with an
            // update 5 minutes ago gives 3, while 20 minutes ago comes here.
            if (previousState != 0 || this.lastUpdate == null || System.currentTimeMillis() >= this.lastUpdate.getTime() + cacheDuration) {
                Context context = this.context;
                if (EncryptedCache.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    // With the permission, the receiver-fed state wins. For example, after
                    // onOutgoingCallStarted this returns 1 even though the audio mode is normal.
                    state = this.callState;
                } else if (this.lastUpdate != null && System.currentTimeMillis() < this.lastUpdate.getTime() + cacheDuration) {
                    state = 3;
                }
            } else {
                state = 3;
            }
        }
        // 3 marks a recent call and is not stored
        if (state != 3) {
            this.callState = state;
        }
        return Integer.valueOf(state);
    }

    @Override // fingerprint.signals.Lifecycle2
    public final void stop() {
        PhoneStateReceiver phoneStateReceiver = this.phoneStateReceiver;
        if (phoneStateReceiver != null) {
            // The receiver is unregistered only if one was registered. Clearing the field
            // afterwards lets start register again.
            this.context.unregisterReceiver(phoneStateReceiver);
        }
        this.phoneStateReceiver = null;
    }

    @Override // fingerprint.signals.Lifecycle2
    public final void start() {
        Context context = this.context;
        // Without READ_PHONE_STATE no receiver is registered, so callState changes only through
        // fetch.
        if (!EncryptedCache.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            return;
        }
        // Any earlier receiver is unregistered first, so a repeated start never leaves two
        // registered.
        if (this.phoneStateReceiver != null) {
            stop();
        }
        PhoneStateReceiver receiver = new PhoneStateReceiver(this);
        this.phoneStateReceiver = receiver;
        IntentFilter phoneStateIntentFilter = new IntentFilter();
        phoneStateIntentFilter.addAction("android.intent.action.PHONE_STATE");
        context.registerReceiver(receiver, phoneStateIntentFilter);
    }
}
