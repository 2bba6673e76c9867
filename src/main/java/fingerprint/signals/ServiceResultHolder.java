/*
 * Lets a service callback hand an int back to a thread blocked on the latch, using a one-slot
 * array and the connector to release.
 */
package fingerprint.signals;

import java.util.concurrent.CountDownLatch;

public final class ServiceResultHolder {
    public final int[] result;
    public final zone.bi.mobile.fingerprint.impl.cs.ServiceConnector service;
    public final CountDownLatch latch;

    public ServiceResultHolder(int[] result, zone.bi.mobile.fingerprint.impl.cs.ServiceConnector service, CountDownLatch latch) {
        this.result = result;
        this.service = service;
        this.latch = latch;
    }

    // Stores the result, releases the service binding and wakes the waiting thread.
    public final void setResultAndRelease(int result) {
        // The waiting thread reads result[0] after the latch opens. Writing it before countDown
        // makes the value visible to that thread.
        this.result[0] = result;
        zone.bi.mobile.fingerprint.impl.cs.ServiceConnector connector = this.service;
        connector.remoteService = null;
        connector.callback = null;
        // The bound flag keeps a repeated call from unbinding the same connection twice.
        if (connector.bound) {
            connector.context.unbindService(connector.connection);
            connector.bound = false;
        }
        this.latch.countDown();
    }
}
