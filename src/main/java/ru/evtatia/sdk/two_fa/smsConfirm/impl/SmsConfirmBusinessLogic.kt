/*
 * A reducer: given the current state and an action, it returns the next state together with
 * suspending work built by out, effect or skip. That work shows the state or an effect and yields
 * the next action, which feeds the next invoke. Init waits for the interactor's session start.
 * Content checks each typed code and confirms it at full length. A ConfirmFail moves to Error with
 * the new attempts left, and a typed code returns from Error to Content.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.Action
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.Effect
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.State

/**
 * The SMS confirmation steps: start a session, take the code as it is typed, confirm it at full
 * length; a wrong code shows the Error state with the attempts left.
 */
internal class SmsConfirmBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: SmsConfirmInteractor
) : (State, Action) -> i<State, Action> {

    /**
     * Dispatches on the state first, then on the action inside each handler; done finishes the
     * handler's builder.
     */
    override fun invoke(state: State, action: Action): i<State, Action> = when (state) {
        is State.Init -> init(state, action).done()
        is State.InitialError -> initialError(state, action).done()
        is State.Content -> content(state, action).done()
        is State.Error -> error(state, action).done()
    }

    private fun i.a<out State, Action>.done() = i(b, a)

    /**
     * Any action other than the two session-start results starts a session through the interactor
     * and keeps Init.
     */
    private fun init(state: State.Init, action: Action) = when (action) {
        is Action.SessionStartSuccess -> out(State.Content(state.processId, action.session)) { showInitState(this@SmsConfirmBusinessLogic, it) }
        is Action.SessionStartFail -> out(State.InitialError(state.processId, action.failure)) { handleInitShowState(it) }
        else -> skip(state).also { e.a(it) { interactor.startAuthSession(state.processId) } }
    }

    private fun initialError(state: State.InitialError, action: Action) = when (action) {
        // Restart goes back to Init and starts the session again, so a retry takes the same start
        // path as the first attempt.
        Action.Restart -> out(State.Init(state.processId)) {
            handleInitialErrorShowState(it)
        }.also { e.a(it) { handleInitialErrorStartAuthSession(state) } }
        else -> skip(state)
    }

    /**
     * Each keystroke stores the code and lets checkCode decide. For example, with codeLength 6,
     * "12345" gives UpdateCode and only updates the state, while "123456" gives ConfirmCode, which
     * confirms with the session's attemptsLeft.
     */
    private fun content(state: State.Content, action: Action) = when (action) {
        is Action.CodeChanged -> out(state.copy(code = action.code)) { showContentState(this, it) }
            .also { e.a(it) { interactor.checkCode(action.code, state.session.codeLength) } }
        is Action.UpdateCode -> out(state.copy(code = action.code)) { showContentState(this, it) }
        is Action.ConfirmCode -> out(state.copy(code = action.code)) { showContentState(this, it) }
            .also { e.a(it) { interactor.confirmCode(state.processId, action.code, state.session.attemptsLeft) } }
        // Success keeps the state and only emits the effect; the next action then comes from
        // source.
        Action.ConfirmSuccess -> effect(state) { showEffect(Effect.ConfirmSuccess) }
        is Action.ConfirmFail -> out(
            State.Error(state.processId, state.session.copy(attemptsLeft = action.attemptsLeft), state.code, action.failure)
        ) { showState(it.a) }
        is Action.TechnicalFail -> effect(state) { showEffect(Effect.ShowFailure(action.failure)) }
        // Restart keeps Content and starts a new session. The SessionStartSuccess that follows
        // replaces the session and resets code to "".
        Action.Restart -> out(state) { showContentState(this, it) }
            .also { e.a(it) { startContentAuthSession(this, state) } }
        is Action.SessionStartSuccess -> out(State.Content(state.processId, action.session)) { showContentState(this, it) }
        is Action.SessionStartFail -> effect(state) { showEffect(Effect.ShowFailure(action.failure)) }
        Action.Help -> effect(state) { showHelpEffect(this) }
    }

    /**
     * Typing keeps the Error state with the new code until UpdateCode or ConfirmCode moves back to
     * Content. Actions not listed are skipped.
     */
    private fun error(state: State.Error, action: Action) = when (action) {
        is Action.CodeChanged -> out(state.copy(code = action.code)) { showState(it.a) }
            .also { e.a(it) { checkErrorCode(this, action, state) } }
        is Action.UpdateCode -> out(State.Content(state.processId, state.session, action.code)) { showErrorContentState(this, it) }
        is Action.ConfirmCode -> out(State.Content(state.processId, state.session, action.code)) { showErrorContentState(this, it) }
            .also { e.a(it) { interactor.confirmCode(state.processId, action.code, state.session.attemptsLeft) } }
        // Restart drops the failed session and goes back to Init.
        Action.Restart -> out(State.Init(state.processId)) { showErrorInitState(this, it) }
            .also { e.a(it) { restartErrorAuthSession(this, state) } }
        Action.Help -> effect(state) { showErrorHelpEffect(this) }
        else -> skip(state)
    }

    /**
     * Creates a builder for state and pairs it with show, which receives that builder and returns
     * the next action.
     */
    private fun <S : State> out(state: S, show: suspend (i.a_2<S, Action>) -> Action): i.a_2<S, Action> =
        i.a_2<S, Action>(state).also { builder -> e.a(builder) { show(builder) } }

    /**
     * Keeps the state, runs block, then waits for the next action from source.
     */
    private fun effect(state: State, block: suspend () -> Unit) =
        i.a_2<State, Action>(state).also { e.a(it) { block(); source() } }

    /**
     * Keeps the state and only waits for the next action from source.
     */
    private fun skip(state: State) = i.a_2<State, Action>(state).also { e.a(it, source) }
}
