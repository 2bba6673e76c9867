package app.spay;

public enum ScreenEvent2 implements Labeled {
    /**
     * label returns these exact strings; renaming constants leaves the labels unchanged.
     */
    TOUCH_CLOSE_SDK_BUTTON("TouchCloseSdkButton"),
    LC_DENY_BLOCK_VIEW_APPEARED("LCDenyBlockViewAppeared"),
    LC_DENY_BLOCK_VIEW_DISAPPEARED("LCDenyBlockViewDisappeared");

    public final String eventName;
    ScreenEvent2(String eventName) { this.eventName = eventName; }

    @Override
    public String label() { return eventName; }
}
