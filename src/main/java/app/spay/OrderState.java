package app.spay;

/** A state of the order screen. */
public abstract class OrderState {
}
