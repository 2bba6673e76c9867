/*
 * Memberless abstract base class; it cannot be instantiated directly, only subclassed.
 */
package app.spay;

public abstract class BaseState {}
