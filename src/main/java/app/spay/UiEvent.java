package app.spay;

/** An event a screen sends to its view model. */
public abstract class UiEvent {
    /** What the event hands its view model (RevokeFail). */
    public Object createInteractor() {
        return null;
    }

    /** Runs the event's request in the caller's context (PaymentOrderHandler). */
    public Object handle(Object params, kotlinx.coroutines.CoroutineExceptionHandler context, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
