/*
 * Base type for the work that TaskSource implementations run on their shared executor.
 */
package fingerprint.signals;

public abstract class BackgroundTask implements Runnable {}
