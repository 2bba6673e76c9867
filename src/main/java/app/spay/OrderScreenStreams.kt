package app.spay

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import spay.sdk.domain.model.response.UserInfo

// The order screen's streams as its collectors name them (FlowCollectLambda2, FlowCollectorLambda,
// FlowCollectCoroutine, RepeatOnLifecycleCollector2, StateEmitLambda, FlowCollectLambda4,
// observeUser, collectCardSlo, TokenFilterLambda, FailureCheckLambda), written from those callers.

/** The order screen's views as its streams write them: each value by its kind. */
interface CardsFlowSource {
    fun render(kind: Int, value: Any?)
}

/** The order screen as the streams that act on it reach it. */
interface Dispatcher {
    fun dispatch(kind: Int, value: Any?)
}

/** A screen whose streams run while it is started. */
interface FlowOwner : LifecycleOwner

/** Writes each value of a stream onto the order screen's views. */
class CardsFlowCollector(val target: Any?, val kind: Int) : FlowCollector<Any?> {
    private var flow: Flow<*>? = null

    constructor(flow: Flow<*>, source: CardsFlowSource) : this(source, 0) {
        this.flow = flow
    }

    override suspend fun emit(value: Any?) = (target as CardsFlowSource).render(kind, value)

    /** Collects the stream given with the source. */
    suspend operator fun invoke(scope: CoroutineScope) = flow?.collect(this)
}

/** Hands each value of a stream to the order screen. */
class Renderable(val owner: Dispatcher, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = owner.dispatch(kind, value)
}

/** A state of the order screen as a stream carries it. */
class StateWrapper(val state: Any?)

/** Writes each state onto the views and hands it to the screen. */
class StateUpdate(val source: CardsFlowSource, val dispatcher: Dispatcher) : FlowCollector<StateWrapper> {
    override suspend fun emit(value: StateWrapper) {
        source.render(0, value.state)
        dispatcher.dispatch(0, value.state)
    }
}

/** The buyer's profile as the bank sends it. */
interface UserInfoFlow : Flow<UserInfo>

/** The buyer's profile the screen shows. */
class UserStateHolder(val state: MutableStateFlow<UserData?> = MutableStateFlow(null))

/** Keeps the buyer's profile and writes it onto the screen. */
class ObserveUserCollector(val collector: CardsFlowSource, val userState: UserStateHolder) : FlowCollector<UserInfo> {
    override suspend fun emit(value: UserInfo) {
        val profile = value.toProfile()
        userState.state.value = profile
        collector.render(0, profile)
    }
}

/** A failure the buyer may try again. */
interface RetryableError

/** The card selection given up. */
object CancelledState

/** The card selection failed. */
class ErrorStatus(val error: Any?)

/** The card selection shows its screen. */
object ScreenState

/** A card selection state as the filters see it. */
class StateData(val state: Any?)
