/*
 * Interface with no methods, used only as a type for implementers.
 */
package app.spay;

public interface Listener {}
