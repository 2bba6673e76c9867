package fingerprint.signals;

/**
 * An immutable holder of two untyped values; it defines no equality or hashing of its own.
 */
public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
