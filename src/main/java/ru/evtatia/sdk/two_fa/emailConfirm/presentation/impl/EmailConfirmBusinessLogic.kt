/*
 * Runs the e-mail confirmation as a state machine: each call takes the current state and the
 * action that ended the last step, and builds the next state with the sources that will give the
 * next action. A typed code is checked for length, a full one by the server, whose answer picks
 * success, Error or a return to Content.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Effect
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State

/**
 * The e-mail confirmation steps: start a session, take the code as it is typed, check it at full
 * length (Confirm); a wrong code shows the Error state with the attempts left, a restart starts a
 * new session from Init.
 */
internal class EmailConfirmBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: EmailConfirmInteractor
) : (State, Action) -> i<State, Action> {

    /**
     * done turns each handler's builder into the step, sources first, then state.
     */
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
        is Action.SessionStartSuccess -> out(State.Content(state.processId, action.session)) { showContentStateFromInit(it) }
        is Action.SessionStartFail -> out(State.InitialError(state.processId, action.failure)) { showInitialErrorStateFromInit(it) }
        else -> skip(state).also { e.a(it) { interactor.startAuthSession(state.processId) } }
    }

    private fun initialError(state: State.InitialError, action: Action) = when (action) {
        // Restart shows Init and starts a new session in the same step; Content and Error do the
        // same through their own helpers.
        Action.Restart -> out(State.Init(state.processId)) { showState(it.a) }
            .also { e.a(it) { interactor.startAuthSession(state.processId) } }
        else -> skip(state)
    }

    /**
     * Example for codeLength 6: CodeChanged("12345") is answered with UpdateCode, which only shows
     * the code; CodeChanged("123456") is answered with ConfirmCode, which moves to Confirm.
     */
    private fun content(state: State.Content, action: Action) = when (action) {
        is Action.CodeChanged -> out(state.copy(confirmCode = action.confirmCode)) { showState(it.a) }
            .also { e.a(it) { interactor.validateCode(action.confirmCode, state.session.codeLength) } }
        is Action.UpdateCode -> out(state.copy(confirmCode = action.confirmCode)) { showState(it.a) }
        is Action.ConfirmCode -> toConfirm(state.processId, state.session, action.confirmCode)
        Action.Restart -> out(State.Init(state.processId)) { showInitStateFromContent(it) }
            .also { e.a(it) { startAuthSessionFromContent(state) } }
        Action.Help -> effect(state) { navigateToHelp() }
        else -> skip(state)
    }

    /**
     * Any action not handled below keeps Confirm, waits for the next action and also sends the
     * code to the server check.
     */
    private fun confirm(state: State.Confirm, action: Action) = when (action) {
        Action.ConfirmSuccess -> effect(state) { showEffect(Effect.FinishWithSuccess) }
        is Action.ConfirmFail -> out(
            State.Error(state.processId, state.session.copy(attemptsLeft = action.attemptsLeft), state.confirmCode, action.failure)
        ) { showState(it.a) }
        is Action.TechnicalFailure -> out(State.Content(state.processId, state.session, state.confirmCode)) {
            // The effect goes first because showState only returns with the user's next action.
            showEffect(Effect.ShowFailure(action.failure))
            showState(it.a)
        }
        else -> skip(state)
            .also { e.a(it) { interactor.confirmCode(state.processId, state.confirmCode, state.session.attemptsLeft) } }
    }

    /**
     * Typing in Error stays in Error while validateErrorCode runs; UpdateCode leaves it for
     * Content and ConfirmCode for Confirm.
     */
    private fun error(state: State.Error, action: Action) = when (action) {
        is Action.CodeChanged -> out(state.copy(confirmCode = action.confirmCode)) { showState(it.a) }
            .also { e.a(it) { validateErrorCode(action, state) } }
        is Action.UpdateCode -> out(State.Content(state.processId, state.session, action.confirmCode)) { showContentStateFromError(it) }
        is Action.ConfirmCode -> toConfirm(state.processId, state.session, action.confirmCode)
        Action.Restart -> out(State.Init(state.processId)) { showInitStateFromError(it) }
            .also { e.a(it) { startAuthSessionFromError(state) } }
        Action.Help -> effect(state) { navigateToHelp() }
        else -> skip(state)
    }

    /**
     * Shows Confirm and sends the code to the server check with the attempts left.
     */
    private fun toConfirm(processId: String, session: ru.evtatia.sdk.two_fa.domain.SessionEmail, code: String) =
        out(State.Confirm(processId, session, code)) { showState(it.a) }
            .also { e.a(it) { interactor.confirmCode(processId, code, session.attemptsLeft) } }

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
