package app.spay;

public abstract class CardSourceHolder {
    /**
     * Each subclass decides how the Amount3 options are built on every call.
     */
    public abstract Amount3 createOptions();
}
