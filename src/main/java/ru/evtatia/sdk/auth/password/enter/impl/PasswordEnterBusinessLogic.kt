/*
 * Maps each screen state and incoming action to the next state and the blocks to run for it, as a
 * function from State and Action to i. Content takes typing and button presses. Submit and
 * RecoverPassword move to Progress, which keeps the typed password while the interactor's answer
 * is awaited. Each answer handled in Progress returns to Content rebuilt from that same password.
 * An action a state does not handle keeps the state unchanged and passes source to e.a.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter.Action
import ru.evtatia.sdk.auth.password.enter.PasswordEnter.Effect
import ru.evtatia.sdk.auth.password.enter.PasswordEnter.State
import ru.evtatia.sdk.march.LogicResult
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.march.i.a_2

/**
 * The password entry steps: the password is sent (Progress) and the process goes on, or its
 * failure is shown; the user may restore the password, write to support or start again.
 */
class PasswordEnterBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: PasswordEnterInteractor
) : (State, Action) -> i<State, Action> {

    /**
     * The when is an expression over a sealed interface, so it must cover every State subtype:
     * adding a subtype fails to compile until it gets a branch here. The chosen builder's b and a
     * are then passed to i in that order.
     */
    override fun invoke(state: State, action: Action): i<State, Action> = when (state) {
        is State.Content -> content(state, action)
        is State.Progress -> progress(state, action)
    }.let { i(it.b, it.a) }

    /**
     * Submit and RecoverPassword use the password already held in Content, not one carried by the
     * action. So the text must have reached the state through ChangePassword, which builds a fresh
     * Content from each action.password.
     */
    private fun content(state: State.Content, action: Action): i.a<out State, Action> = when (action) {
        is Action.ChangePassword -> a_2<State.Content, Action>(State.Content(action.password))
            .also { e.a(it) { ShowContentState(this, it)() } }
        // The Progress state keeps state.password so that progress() can rebuild the same Content
        // whatever answer comes back. The show block is given before the enterPassword call.
        Action.Submit -> LogicResult.Builder<State.Progress, Action>(State.Progress(state.password))
            .also { e.a(it) { ShowProgressStateLambda(this, it)() } }
            .also { e.a(it) { interactor.enterPassword(state.password) } }
        // Recovery also passes through Progress with the typed password, so the field keeps its
        // text after a recovery answer.
        Action.RecoverPassword -> LogicResult.Builder<State.Progress, Action>(State.Progress(state.password))
            .also { e.a(it) { ShowProgressStateLambda(this, it)() } }
            .also { e.a(it) { RecoverPasswordLambda(this)() } }
        Action.SendEmail -> a_2<State.Content, Action>(state)
            .also { e.a(it) { SendEmailEffect(this)(); ShowContentStateAfterEmail(this, it)() } }
        // The block ends by calling source(), so its result is the next action taken from the
        // source.
        Action.ResetProcess -> a_2<State, Action>(state).also { e.a(it) { ResetProcessEffectLambda(this)(); source() } }
        else -> a_2<State, Action>(state).also { e.a(it, source) }
    }

    /**
     * Every handled answer leaves Progress for the Content built below. For example, after a
     * failure to the password "abc", the screen shows Content("abc") again.
     */
    private fun progress(state: State.Progress, action: Action): i.a<out State, Action> {
        val content = State.Content(state.password)
        return when (action) {
            is Action.EnterPasswordSuccess -> LogicResult.Builder<State.Content, Action>(content)
                .also { e.a(it) { EnterPasswordSuccessNextStepLambda(this, action)(); ShowContentStateAfterEnterLambda(this, it)() } }
            is Action.PasswordEnterFailure -> LogicResult.Builder<State.Content, Action>(content)
                .also { e.a(it) { ShowFailureEffectLambda(this, action)(); ShowContentStateAfterFailureLambda(this, it)() } }
            // Expired reuses ShowContentStateAfterFailure, the same content lambda that the
            // recovery failure branch uses.
            Action.Expired -> a_2<State.Content, Action>(content)
                .also { e.a(it) { ShowExpireDialogEffectLambda(this)(); ShowContentStateAfterFailure(this, it)() } }
            is Action.PasswordRecoverySuccess -> LogicResult.Builder<State.Content, Action>(content)
                .also { e.a(it) { PasswordRecoverySuccessNextStepLambda(this, action)(); ShowContentStateAfterRecoveryLambda(this, it)() } }
            is Action.PasswordRecoveryFailure -> a_2<State.Content, Action>(content)
                .also { e.a(it) { ShowRecoveryFailureEffect(this, action)(); ShowContentStateAfterFailure(this, it)() } }
            else -> a_2<State, Action>(state).also { e.a(it, source) }
        }
    }
}
