/*
 * Reports the current or recent phone call direction as 0 for none, 1 for incoming or 2 for
 * outgoing. start registers a PhoneStateReceiver whose callbacks record the last direction and
 * time, and stop removes it. fetch combines these with the audio mode, and it keeps a remembered
 * direction for 15 minutes after the last call event.
 */
package fingerprint.signals;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class PhoneCallDirectionSignal extends CommonRepository implements Lifecycle2, CallStateListener {
    // The last known direction is kept for this long after the last call event.
    public static final long CALL_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(15L);
    /**
     * This is null until the first call event or an active-call fetch. While it is null, fetch
     * keeps returning lastDirection with no time limit.
     */
    public Date lastCallTime;
    public PhoneStateReceiver receiver;
    public int lastDirection = 0;
    public final Context context;

    public PhoneCallDirectionSignal(Context context) {
        super(InfoType.PhoneCallDirection);
        this.context = context;
    }

    @Override
    public final void onIncomingCallStarted(Date date) {
        this.lastCallTime = date;
        this.lastDirection = 1;
    }

    @Override
    public final void onIncomingCallAnswered(Date date) {
        this.lastCallTime = date;
        this.lastDirection = 1;
    }

    @Override
    public final void onMissedCall(Date date) {
        this.lastCallTime = date;
        this.lastDirection = 1;
    }

    @Override
    public final void onOutgoingCallEnded(Date date) {
        this.lastCallTime = date;
        this.lastDirection = 2;
    }

    @Override
    public final void onOutgoingCallStarted(Date date) {
        this.lastCallTime = date;
        this.lastDirection = 2;
    }

    @Override
    public final void onIncomingCallEnded(Date date) {
        this.lastCallTime = date;
        this.lastDirection = 1;
    }

    @Override
    public final Serializable fetch() {
        Context context = this.context;

        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        int direction = 0;
        int currentDirection;
        if(audioManager != null) {
            int mode = audioManager.getMode();
            // Mode 0 is normal, with no call. Mode 1 is ringing, which counts as incoming without
            // further checks.
            if(mode != 0) {
                currentDirection = 1;
                if(mode != 1) {
                    // Modes 2..4 are in-call, communication and call screening.
                    if(mode == 2 || mode == 3 || mode == 4) {
                        // Without READ_PHONE_STATE, or before any callback, an active call
                        // defaults to incoming. For example, mode 2 with permission and
                        // lastDirection 2 gives 2.
                        if(EncryptedCache.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                            int lastDirection = this.lastDirection;
                            if(lastDirection != 0) {
                                currentDirection = lastDirection;
                            }
                        }
                    } else {
                        // Any other mode, such as a value above 4, counts as no call.
                        currentDirection = 0;
                    }
                }
            } else {
                currentDirection = 0;
            }
        } else {
            currentDirection = 0;
        }

        if(currentDirection != 0) {
            // An active call resets lastCallTime to now, so the 15-minute window restarts from the
            // last fetch seen during the call.
            this.lastCallTime = new Date();
            direction = currentDirection;
        } else {
            Date date = this.lastCallTime;
            // With no active call, the remembered direction is returned only within 15 minutes of
            // lastCallTime. For example, a call last seen at 10:00 is still reported at 10:14 but
            // gives 0 at 10:16.
            if(date == null || date.getTime() + CALL_TIMEOUT_MILLIS >= System.currentTimeMillis()) {
                direction = this.lastDirection;
            }
        }

        // A 0 result never clears lastDirection, so the old value stays for the next active call
        // or callback.
        if(direction != 0) {
            this.lastDirection = direction;
        }
        return direction;
    }

    @Override // fingerprint.signals.Lifecycle2
    public final void stop() {
        Context context = this.context;
        PhoneStateReceiver phoneStateReceiver = receiver;
        if(phoneStateReceiver != null) {
            context.unregisterReceiver(phoneStateReceiver);
        }
        this.receiver = null;
    }

    @Override // fingerprint.signals.Lifecycle2
    public final void start() {
        Context context = this.context;
        // Without READ_PHONE_STATE no receiver is registered, the callbacks never fire, and fetch
        // relies on the audio mode alone.
        if(EncryptedCache.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            // An existing receiver is unregistered first, so only one stays attached to the
            // context.
            if(receiver != null) {
                stop();
            }
            PhoneStateReceiver phoneStateReceiver = new PhoneStateReceiver(this);
            this.receiver = phoneStateReceiver;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.PHONE_STATE");
            context.registerReceiver(phoneStateReceiver, intentFilter);
        }
    }
}
