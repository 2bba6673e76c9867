/*
 * Declares a single no-argument boolean check, isAvailable, for implementers to answer.
 */
package app.spay;

public interface Availability {
  boolean isAvailable();
}
