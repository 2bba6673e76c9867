/*
 * Contract for anything that can report a single string label.
 */
package app.spay;

public interface Labeled {
    String label();
}
