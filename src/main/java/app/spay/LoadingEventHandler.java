/*
 * Handles an event by first reducing the state to a loading screen with empty text, then running
 * LoadingRequestBlock inside withContext on the given context element. It returns the suspended
 * marker when withContext suspends, and Unit otherwise.
 */
package app.spay;

import com.dornedex.R;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;

public final class LoadingEventHandler extends UiEvent {
    public final SPayRepository sPayRepository;
    public final SPaySdkReducer sPaySdkReducer;

    public LoadingEventHandler(SPayRepository sPayRepository, SPaySdkReducer sPaySdkReducer) {
        super();
        this.sPayRepository = sPayRepository;
        this.sPaySdkReducer = sPaySdkReducer;
    }

    @Override
    public final Object handle(Object event, kotlinx.coroutines.CoroutineExceptionHandler dispatcher, Continuation continuation) {
        // Shows an empty loading state before the request runs on the dispatcher
        StateUpdate update = new StateUpdate(
                new LoadingScreen(new ResourceText(R.string.spay_empty_string, EmptyList.INSTANCE)));
        ((SPaySdkReducerImpl) this.sPaySdkReducer).reduce(update);
        // The loading state is reduced before this call, so it is in place before the request
        // block starts.
        Object result = BuildersKt.withContext(dispatcher, new LoadingRequestBlock(this, dispatcher, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
