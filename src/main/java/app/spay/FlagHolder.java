/*
 * Mutable StateFlag holding one boolean, which stays false until a caller sets it.
 */
package app.spay;

public final class FlagHolder implements StateFlag {
    public boolean enabled;

    public FlagHolder() {
    }
}
