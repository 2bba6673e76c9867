/*
 * Contract for components that are started and later stopped.
 */
package fingerprint.signals;

public interface Lifecycle2 {
    void start();
    void stop();
}
