/*
 * Contract for objects that expose a title string and a subtitle string.
 */
package app.spay;

public interface Credentials {
    String getTitle();

    String getSubtitle();
}
