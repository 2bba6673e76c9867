/*
 * Adds nothing to NamedParam; it forwards the key, value and index to the superclass.
 */
package fingerprint.signals;

public final class KeyValueParam extends NamedParam {
    public KeyValueParam(String key, String value, int index) {
        super(key, value, index);
    }
}
