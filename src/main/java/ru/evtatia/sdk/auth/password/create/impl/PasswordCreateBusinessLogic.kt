/*
 * Maps a password creation state and an action to the next state plus suspend blocks registered
 * with source. Content takes input, and Progress waits for the submit result. Submit moves to
 * Progress and starts SubmitPasswordCoroutine. Each result handled in Progress returns to Content
 * with the same passwords and shows an effect first. Generation asks for a password, then fills
 * both fields with it.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate.Action
import ru.evtatia.sdk.auth.password.create.PasswordCreate.Effect
import ru.evtatia.sdk.auth.password.create.PasswordCreate.State
import ru.evtatia.sdk.march.Output
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.march.i.a_2
import ru.evtatia.sdk.march.source

/**
 * The password creation steps: the password and its repeat are typed (or one is generated); on
 * submit both are checked and the password is set (Progress); the process goes on, or the
 * validations, the server's refusal or a failure are shown.
 */
class PasswordCreateBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: PasswordCreateInteractor
) : (State, Action) -> i<State, Action> {

    override fun invoke(state: State, action: Action): i<State, Action> = when (state) {
        is State.Content -> content(state, action)
        is State.Progress -> progress(state, action)
    }.let { i(it.b, it.a) }

    /**
     * Typing updates only that field and shows the state again. Submit takes the repeat from the
     * action, replacing the one in the state, and registers the show block before the submit
     * block.
     */
    private fun content(state: State.Content, action: Action): i.a<out State, Action> = when (action) {
        is Action.ChangeFirstPassword -> shown(state.copy(firstPassword = action.password))
        is Action.ChangeSecondPassword -> shown(state.copy(secondPassword = action.password))
        is Action.Submit -> a_2<State.Progress, Action>(State.Progress(state.firstPassword, action.secondPassword))
            .also { it.source { ShowProgressStateCoroutine(this, it)() } }
            .also { it.source { SubmitPasswordCoroutine(action, state, this)() } }
        // Leaves the state alone; the interactor's generatePassword answers with
        // SetGeneratedPassword.
        Action.GeneratePassword -> a_2<State, Action>(state).also { it.source { GeneratePasswordCoroutine(this)() } }
        is Action.SetGeneratedPassword -> shown(State.Content(action.password, action.password)) {
            // The generated password is shown as an effect before the content with both fields set
            // to it.
            ShowGeneratedPasswordCoroutine(this, action)()
        }
        // The reset effect runs, then source gives the next action; the state stays.
        Action.ResetProcess -> a_2<State, Action>(state).also { it.source { ShowResetProcessCoroutine(this)(); source() } }
        else -> a_2<State, Action>(state).also { it.source(source) }
    }

    private fun progress(state: State.Progress, action: Action): i.a<out State, Action> {
        // Both passwords carry over into Content for each handled outcome; any other action keeps
        // Progress unchanged.
        val content = State.Content(state.firstPassword, state.secondPassword)
        return when (action) {
            is Action.PasswordsIsInvalid -> Output.Builder<State.Content, Action>(content)
                .also { it.source { ShowValidationsCoroutine(this, action)(); ShowContentStateLambda(this, it)() } }
            is Action.SetPasswordSuccess -> Output.Builder<State.Content, Action>(content)
                .also { it.source { ShowNextStepCoroutine(this, action)(); ShowContentStateLambda(this, it)() } }
            is Action.RegistrationSetPasswordSuccess -> a_2<State.Content, Action>(content)
                .also { it.source { ShowRegistrationNextStepCoroutine(this, action)(); ShowRegistrationContentStateCoroutine(this, it)() } }
            is Action.SetPasswordFail -> Output.Builder<State.Content, Action>(content)
                .also { it.source { ShowErrorEffectLambda(this, action)(); ShowContentStateRetryLambda(this, it)() } }
            is Action.PasswordCreateFailure -> Output.Builder<State.Content, Action>(content)
                .also { it.source { ShowFailureEffectLambda(this, action)(); ShowContentStateRetryLambda(this, it)() } }
            else -> a_2<State, Action>(state).also { it.source(source) }
        }
    }

    /**
     * before runs ahead of the show block and does nothing by default.
     */
    private fun shown(content: State.Content, before: suspend () -> Unit = {}) =
        a_2<State.Content, Action>(content).also { it.source { before(); ShowContentStateCoroutine(this, it)() } }
}
