/*
 * Coroutine body that runs StateFragmentCollectBlock over a null-filtered flow while the
 * StateFragment lifecycle owner is at least STARTED. The first call (label 0) starts
 * repeatOnLifecycle. If that call suspends, the suspended marker is returned, and the coroutine
 * later resumes with label 1, rethrows any failure and returns Unit. Any other label means a
 * resume without a prior invoke, and it throws.
 */
package app.spay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1;

public final class LifecycleStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final StateFragment lifecycleOwner;
    public final FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 nonNullFlow;
    /**
     * Passed into the collect block; only lifecycleOwner decides when the block is active.
     */
    public final StateFragment screenState;

    public LifecycleStateCollector(StateFragment lifecycleOwner,
            FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 nonNullFlow, Continuation continuation,
            StateFragment screenState) {
        super(2, continuation);
        this.lifecycleOwner = lifecycleOwner;
        this.nonNullFlow = nonNullFlow;
        this.screenState = screenState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LifecycleStateCollector(lifecycleOwner, nonNullFlow, continuation, screenState);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke goes through create, so every call runs on its own instance with label starting
        // at 0.
        return ((LifecycleStateCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // Collects the flow only while the owner is at least STARTED
            StateFragmentCollectBlock block = new StateFragmentCollectBlock(nonNullFlow, null, screenState);
            // Recorded before repeatOnLifecycle, so a resumed call skips building the block and
            // goes straight to the failure check.
            this.label = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycleOwner, Lifecycle.State.STARTED, block, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
