/*
 * Counts installed packages through a type-0 TaskCallable run by ScanHost.compute, and stores the
 * count as a decimal string. If anything throws, storeValue is not reached and the error is
 * swallowed.
 */
package fingerprint.signals;

public final class ScanTask extends BackgroundTask {
    public final ScanHost host;

    public ScanTask(ScanHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        ScanHost host = this.host;
        try {
            host.storeValue(String.valueOf((Integer) host.compute(new TaskCallable(this, 0))));
        } catch (Throwable ignored) {
        }
    }
}
