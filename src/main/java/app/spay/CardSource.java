/*
 * Declares an empty interface that the view model factories cast a provided dependency to.
 */
package app.spay;

public interface CardSource {
}
