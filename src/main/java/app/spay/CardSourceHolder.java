package app.spay;

public abstract class CardSourceHolder {
    /**
     * Each subclass decides how the EmissionText options are built on every call.
     */
    public abstract EmissionText createOptions();
}
