/*
 * Runs the phone call confirmation as a state machine: each call takes the current state and the
 * action that ended the last step and builds the next state with the sources that give the next
 * action. Typed digits are checked for length, a full code by the server, and from Content or
 * Error the user can ask for the other session type.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.Action
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.Effect
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.State

/**
 * The phone call confirmation steps: start a call session, take the digits as they are typed,
 * check them at full length (Confirm); a wrong code shows Error with the attempts left; the user
 * may ask for the code the other way the process offers.
 */
internal class PhoneCallBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: PhoneCallInteractor
) : (State, Action) -> i<State, Action> {

    override fun invoke(state: State, action: Action): i<State, Action> = when (state) {
        is State.Init -> init(state, action).done()
        is State.InitialError -> initialError(state, action).done()
        is State.Content -> content(state, action).done()
        is State.Confirm -> confirm(state, action).done()
        is State.Error -> error(state, action).done()
    }

    private fun i.a<out State, Action>.done() = i(b, a)

    /**
     * Any other action keeps Init, waits for the next action and also starts a session, so Init's
     * first action begins it.
     */
    private fun init(state: State.Init, action: Action) = when (action) {
        is Action.SessionStartSuccess -> out(State.Content(state.processId, action.session, action.nextSessionType)) {
            showContentState(this, it)
        }
        is Action.SessionStartFail -> out(State.InitialError(state.processId, action.failure)) { showState(it.a) }
        else -> skip(state).also { e.a(it) { interactor.startAuthSession(state.processId) } }
    }

    private fun initialError(state: State.InitialError, action: Action) = when (action) {
        // Restart shows Init and starts a new session in the same step; Content and Error do the
        // same through their own helpers.
        Action.Restart -> out(State.Init(state.processId)) { showInitState(this, it) }
            .also { e.a(it) { interactor.startAuthSession(state.processId) } }
        else -> skip(state)
    }

    /**
     * CodeChanged shows the new code and runs checkCodeRequest in the same step; UpdateCode only
     * shows the code, and ConfirmCode moves to Confirm.
     */
    private fun content(state: State.Content, action: Action) = when (action) {
        is Action.CodeChanged -> out(state.copy(code = action.code)) { showContentState(this, it) }
            .also { e.a(it) { checkCodeRequest(this, action, state) } }
        is Action.UpdateCode -> out(state.copy(code = action.code)) { showContentState(this, it) }
        is Action.ConfirmCode -> out(State.Confirm(state.processId, state.session, state.nextSessionType, action.code)) {
            showConfirmState(this, it)
        }.also { e.a(it) { confirmCodeFromContent(this, state, action) } }
        Action.Restart -> out(State.Init(state.processId)) { showInitState(this, it) }
            .also { e.a(it) { startAuthSessionFromContent(state) } }
        // Shows the same state again while nextAvailableSessionOptionFromContent runs;
        // OpenNextAvailableSession and TechnicalFail, the answers PhoneCallInteractor documents,
        // are handled below.
        Action.NextAvailableSessionOption -> out(state) { showContentState(this, it) }
            .also { e.a(it) { nextAvailableSessionOptionFromContent(state) } }
        Action.OpenNextAvailableSession -> effect(state) { showOpenNextAvailableSessionEffect(state) }
        is Action.TechnicalFail -> effect(state) { showFailureEffect(this, action) }
        else -> skip(state)
    }

    /**
     * Any action not handled below keeps Confirm, waits for the next action and also sends the
     * code to the server with the attempts left.
     */
    private fun confirm(state: State.Confirm, action: Action) = when (action) {
        Action.ConfirmSuccess -> effect(state) { showConfirmSuccess(this) }
        is Action.ConfirmFail -> out(
            State.Error(
                state.processId, state.session.copy(attemptsLeft = action.attemptsLeft),
                state.nextSessionType, state.code, action.failure
            )
        ) { showErrorState(this, it) }
        is Action.TechnicalFail -> out(State.Content(state.processId, state.session, state.nextSessionType, state.code)) {
            // The failure effect goes first because the show call only returns with the next
            // action; the code stays in Content for another try.
            showFailureEffect(this, action)
            showContentState(this, it)
        }
        else -> skip(state).also { e.a(it) { interactor.confirmCode(state.processId, state.code, state.session.attemptsLeft) } }
    }

    /**
     * Typing in Error stays in Error; UpdateCode leaves it for Content and ConfirmCode for
     * Confirm.
     */
    private fun error(state: State.Error, action: Action) = when (action) {
        is Action.CodeChanged -> out(state.copy(code = action.code)) { showErrorState(this, it) }
            .also { e.a(it) { checkCodeFromError(action, state) } }
        is Action.UpdateCode -> out(State.Content(state.processId, state.session, state.nextSessionType, action.code)) {
            showContentState(this, it)
        }
        is Action.ConfirmCode -> out(State.Confirm(state.processId, state.session, state.nextSessionType, action.code)) {
            // The confirm request below is given builder.a, the Confirm state just built, and the
            // ConfirmCode action.
            showConfirmState(this, it)
        }.also { builder -> e.a(builder) { confirmCodeRequest(this, builder.a, action) } }
        Action.Restart -> out(State.Init(state.processId)) { showInitState(this, it) }
            .also { e.a(it) { startAuthSessionFromError(state) } }
        Action.NextAvailableSessionOption -> out(state) { showErrorState(this, it) }
            .also { e.a(it) { nextAvailableSessionOptionFromError(state) } }
        // Unlike Content, Error sends the effect itself, with nextSessionType possibly null.
        Action.OpenNextAvailableSession -> effect(state) { showEffect(Effect.OpenNextAvailableSession(state.nextSessionType)) }
        is Action.TechnicalFail -> effect(state) { showFailureEffect(this, action) }
        else -> skip(state)
    }

    /**
     * Starts a step in state, with one source that runs show on the builder and returns the user's
     * next action.
     */
    private fun <S : State> out(state: S, show: suspend (i.a_2<S, Action>) -> Action): i.a_2<S, Action> =
        i.a_2<S, Action>(state).also { builder -> e.a(builder) { show(builder) } }

    /**
     * Keeps state, runs block and then waits for the next action without showing a new state.
     */
    private fun effect(state: State, block: suspend () -> Unit) =
        i.a_2<State, Action>(state).also { e.a(it) { block(); source() } }

    /**
     * Keeps state and only waits for the next action.
     */
    private fun skip(state: State) = i.a_2<State, Action>(state).also { e.a(it, source) }
}
