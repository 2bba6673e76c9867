/*
 * Reports how many whole seconds the session signal has been in its connected state, counted from
 * the first fetch that saw it connected. That first fetch and every fetch while disconnected
 * return 0, so a duration appears only when fetch is called repeatedly.
 */
package fingerprint.signals;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.InfoType;

public final class RdpConnectionDurationProvider extends DeviceProperty {
    public boolean connectionActive;
    public long connectionStartTime;
    public final RdpSessionSignal session;

    public RdpConnectionDurationProvider(RdpSessionSignal session) {
        super(InfoType.RdpConnectionDuration);
        this.session = session;
    }

    @Override // fingerprint.signals.DeviceProperty
    public final Serializable fetch() {
        long currentTimeMillis;
        if (this.session.getValue().equals(RdpSessionSignal.connectedState)) {
            if (this.connectionActive) {
                long startTime = this.connectionStartTime;
                // For example, a start at 1000 ms and a current time of 62500 ms give 61.5 s,
                // truncated to 61.
                return Integer.valueOf(Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime)).intValue());
            }
            this.connectionActive = true;
            currentTimeMillis = System.currentTimeMillis();
        } else {
            // Disconnecting clears the start, so the next connection counts afresh.
            this.connectionActive = false;
            currentTimeMillis = 0;
        }
        this.connectionStartTime = currentTimeMillis;
        return 0;
    }
}
