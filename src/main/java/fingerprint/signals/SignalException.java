package fingerprint.signals;

/** The signal can't be read now (no permission, no provider, no cached value). */
public class SignalException extends RuntimeException {
    public SignalException(String message) {
        super(message);
    }
}
