/*
 * Abstract class with no members; it can only be instantiated through subclasses.
 */
package app.spay;

public abstract class BaseResult {
}
