/*
 * Coroutine body that collects a null-filtered flow for the BNPL screen fragment only while that
 * fragment's lifecycle is at least STARTED. On the first run (label 0) it builds a
 * BnplCollectBlock and hands it to repeatOnLifecycle, which restarts the block each time the
 * lifecycle re-enters STARTED. When that call suspends, the coroutine later resumes with label 1
 * and finishes with Unit.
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

public final class BnplStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State-machine position: 0 before the first run, 1 once repeatOnLifecycle has been called.
     */
    public int label;
    public final BnplScreenFragment lifecycleOwner;
    public final FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 nonNullFlow;
    public final BnplScreenFragment stateHolder;

    public BnplStateCollector(BnplScreenFragment lifecycleOwner,
            FlowKt__TransformKt$filterNotNull$$inlined$unsafeTransform$1 nonNullFlow, Continuation continuation,
            BnplScreenFragment stateHolder) {
        super(2, continuation);
        this.lifecycleOwner = lifecycleOwner;
        this.nonNullFlow = nonNullFlow;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is ignored; the new instance shares the owner, flow and state
        // holder, and only the continuation differs.
        return new BnplStateCollector(lifecycleOwner, nonNullFlow, continuation, stateHolder);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BnplStateCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            BnplCollectBlock block = new BnplCollectBlock(nonNullFlow, null, stateHolder);
            // Set before the call so that a later resumption lands in the label 1 branch instead
            // of building and starting the block again.
            this.label = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycleOwner, Lifecycle.State.STARTED, block, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
