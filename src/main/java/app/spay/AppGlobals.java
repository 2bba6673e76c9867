package app.spay;

/**
 * Static fields, so every caller in the process shares them.
 */
public abstract class AppGlobals {

    public static SheetState sheetState;
    public static SheetController sheetController;
    public static final kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(GlobalInitializers.DEFAULT);
}
