/*
 * Turns phone-state broadcasts into call events. The state extra is mapped to 0 idle, 1 ringing or
 * 2 off-hook, and only a change from the last state triggers a callback. The previous state
 * decides the event: ringing then off-hook is an answered incoming call, and off-hook without
 * ringing is an outgoing call. A return to idle is a missed call straight after ringing, or else
 * an ended incoming or outgoing call. lastState, startTime and isIncoming carry this across
 * broadcasts.
 */
package fingerprint.signals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.Date;

/**
 * Tracks phone call state transitions and reports them to the listener.
 */
public final class PhoneStateReceiver extends BroadcastReceiver {

    public final DeviceProperty listener;
    public int lastState;
    public Date startTime;
    public boolean isIncoming;

    /**
     * lastState starts at 0, so a first idle broadcast fires nothing.
     */
    public PhoneStateReceiver(CallStateListener listener) {
        this.lastState = 0;
        this.listener = (DeviceProperty) listener;
    }

    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.intent.action.PHONE_STATE")) {
            String state = intent.getExtras().getString("state");
            // Any state other than off-hook or ringing, idle included, counts as 0.
            int newState = 0;
            if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                newState = 2;
            } else if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                newState = 1;
            }

            // Repeated broadcasts for the same state are ignored, so each transition fires one
            // callback.
            if (this.lastState != newState) {
                Object now = new Date();
                DeviceProperty callback = this.listener;
                switch(newState) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        this.isIncoming = true;
                        this.startTime = (Date) now;
                        ((CallStateListener) callback).onIncomingCallStarted((Date) now);
                        break;
                    case 2:
                        this.startTime = (Date) now;
                        if (this.lastState != 1) {
                            this.isIncoming = false;
                            ((CallStateListener) callback).onOutgoingCallStarted((Date) now);
                        } else {
                            this.isIncoming = true;
                            ((CallStateListener) callback).onIncomingCallAnswered((Date) now);
                        }
                        break;
                    default:
                        // A missed call reports the time ringing began, not the current time.
                        if (this.lastState == 1) {
                            ((CallStateListener) callback).onMissedCall(this.startTime);
                        } else if (this.isIncoming) {
                            ((CallStateListener) callback).onIncomingCallEnded((Date) now);
                        } else {
                            ((CallStateListener) callback).onOutgoingCallEnded((Date) now);
                        }
                }

                this.lastState = newState;
            }

        }
    }
}
