/*
 * Empty marker interface with no members; it carries only its type.
 */
package fingerprint.signals;

public interface Marker {
}
