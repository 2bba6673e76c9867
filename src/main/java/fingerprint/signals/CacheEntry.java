/*
 * Holds a serializable cached value together with the time it was stored, in epoch milliseconds.
 */
package fingerprint.signals;

import java.io.Serializable;

public final class CacheEntry {
    public final long timestamp;
    public final Serializable value;

    /**
     * Stamps the entry with the current wall-clock time.
     */
    public CacheEntry(Serializable value) {
        this.value = value;
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * Uses the given timestamp unchanged, with no check against the current time.
     */
    public CacheEntry(Serializable value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    // Entries compare by value only; the timestamp is ignored.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // This entry's value must not be null, or a NullPointerException is thrown here; hashCode
        // has the same precondition.
        if (value.equals(((CacheEntry) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
