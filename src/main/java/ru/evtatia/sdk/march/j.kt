package ru.evtatia.sdk.march

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Runs a feature: each action goes through the business logic, whose step sets the state ([b])
 * and starts its sources; the sources of a step are dropped once the next step comes. Effects are
 * read from [d]; the screen hands user actions to [h].
 */
class j<S, A, E>(
    val a: String,
    initial: k<S, A, E>.() -> i<S, A>,
    logic: k<S, A, E>.() -> (S, A) -> i<S, A>,
) : ViewModel() {
    private val states = MutableLiveData<S>()
    val b: LiveData<S> = states
    private val effects = Channel<E>(Channel.UNLIMITED)
    val d: Flow<E> = effects.receiveAsFlow()
    private val actions = Channel<A>(Channel.UNLIMITED)
    private val dependencies = k<S, A, E>(
        a = { state -> states.value = state; actions.receive() },
        b = { effect -> effects.send(effect) },
        c = { actions.receive() },
    )
    private val businessLogic = logic(dependencies)
    private var job: Job? = null

    init {
        step(initial(dependencies))
    }

    fun h(action: A) {
        actions.trySend(action)
    }

    private fun step(out: i<S, A>) {
        val state = out.state
        job?.cancel()
        // Started after it is stored: a source that answers at once already steps from this one.
        val next = viewModelScope.launch(start = CoroutineStart.LAZY) {
            out.sources.forEach { source ->
                launch {
                    val action = source()
                    step(businessLogic(state, action))
                }
            }
        }
        job = next
        next.start()
    }
}
