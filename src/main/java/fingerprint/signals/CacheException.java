package fingerprint.signals;

/** The signal's value is not cached yet; it is being computed in the background. */
public final class CacheException extends SignalException {
    public CacheException(String message) {
        super(message);
    }
}
