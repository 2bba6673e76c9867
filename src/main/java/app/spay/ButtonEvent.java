package app.spay;

public enum ButtonEvent implements Labeled {
    /**
     * label returns these exact strings; renaming constants leaves the labels unchanged.
     */
    TOUCH_TO_PAYMENT_METHODS_BUTTON("TouchToPaymentMethodsButton"),
    LC_DENY_VIEW_APPEARED("LCDenyViewAppeared"),
    LC_DENY_VIEW_DISAPPEARED("LCDenyViewDisappeared");

    public final String eventName;
    ButtonEvent(String eventName) { this.eventName = eventName; }

    @Override
    public String label() { return eventName; }
}
