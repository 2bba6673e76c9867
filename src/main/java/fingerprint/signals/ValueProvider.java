/*
 * Single-method contract for anything that hands back a value as a plain Object on request.
 */
package fingerprint.signals;

public interface ValueProvider {
    Object getValue();
}
