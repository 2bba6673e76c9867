/*
 * UiEvent subclass adding nothing but one shared static INSTANCE field.
 */
package app.spay;

public final class DefaultPlan extends UiEvent {
    public static final DefaultPlan INSTANCE = new DefaultPlan();
}
