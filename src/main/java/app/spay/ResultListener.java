/*
 * Declares an empty interface; it adds no methods for implementers to provide.
 */
package app.spay;

public interface ResultListener {
}
