/*
 * Six callbacks that split incoming and outgoing calls by start, answer, miss and end, each given
 * the event's Date.
 */
package fingerprint.signals;

import java.util.Date;

/** Phone call events that PhoneStateReceiver reports. */
public interface CallStateListener {
    void onIncomingCallStarted(Date time);

    void onOutgoingCallStarted(Date time);

    void onIncomingCallAnswered(Date time);

    void onMissedCall(Date time);

    void onIncomingCallEnded(Date time);

    void onOutgoingCallEnded(Date time);
}
