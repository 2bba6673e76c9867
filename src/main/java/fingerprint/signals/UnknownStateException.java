package fingerprint.signals;

/** The device did not report the signal's state. */
public class UnknownStateException extends RuntimeException {
    public UnknownStateException(String message) {
        super(message);
    }

    public UnknownStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
