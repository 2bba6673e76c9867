/*
 * Declares a BaseEvent subclass that adds no members of its own.
 */
package app.spay;

public final class SpasiboEvent extends BaseEvent {
}
