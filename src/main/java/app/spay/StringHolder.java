/*
 * Mutable box for one String, which stays null until a caller assigns text.
 */
package app.spay;

public final class StringHolder {

    public String text;

    public StringHolder() {
    }
}
