/*
 * Maps each phone-step state and action to the next state and the blocks to run for it. LoadData
 * moves to Loading while the interactor checks the process. Loading then returns to Content, or
 * stays in Loading to confirm a registration's known phone. In Content, SetPhone sets isLoading
 * and calls the interactor, and every answer clears isLoading together with its effect. Unhandled
 * actions keep the state and pass source to e.a.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.Action
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.Effect
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.State
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.march.i.a_2
import ru.evtatia.sdk.march.transition.StateTransition

/**
 * The phone entry steps: the start checks the process (a registration with a known phone confirms
 * it at once); the typed number with the chosen country is sent and the process goes on, or the
 * failure is shown.
 */
internal class PhoneEnterBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: PhoneEnterInteractor
) : (State, Action) -> i<State, Action> {

    /**
     * The when is an exhaustive expression over the sealed State, so a new State subtype must get
     * its own branch here.
     */
    override fun invoke(state: State, action: Action): i<State, Action> = when (state) {
        is State.Content -> content(state, action)
        is State.Loading -> loading(state, action)
    }.let { i(it.b, it.a) }

    /**
     * SetPhone receives the current state as well as the action, since the country to prefix comes
     * from state.selectedCountry and not from the action. Each answer branch copies the state, so
     * the typed phone and the country survive a failure.
     */
    private fun content(state: State.Content, action: Action): i.a<out State, Action> = when (action) {
        is Action.LoadData -> a_2<State.Loading, Action>(State.Loading(state.selectedCountry))
            .also { e.a(it) { ShowLoadingState(this, it)() } }
            .also { e.a(it) { PreloadDataCheck(this, action)() } }
        is Action.ChangePhone -> a_2<State.Content, Action>(state.copy(phone = action.phone))
            .also { e.a(it) { ShowContentState(this, it)() } }
        is Action.SelectCountry -> a_2<State.Content, Action>(state.copy(selectedCountry = action.country))
            .also { e.a(it) { ShowContentStateFromDialog(this, it)() } }
        is Action.SetPhone -> StateTransition<State.Content, Action>(state.copy(isLoading = true))
            .also { e.a(it) { ShowLoadingContentState(this, it)() } }
            .also { e.a(it) { SetPhone(this, action, state)() } }
        is Action.PhoneSetSuccess -> StateTransition<State.Content, Action>(state.copy(isLoading = false))
            .also { e.a(it) { ShowNextStepOnPhoneSetSuccess(this, action)(); ShowConfirmContentState(this, it)() } }
        is Action.RegistrationPhoneSetSuccess -> StateTransition<State.Content, Action>(state.copy(isLoading = false))
            .also { e.a(it) { ShowNextRegistrationStepOnPhoneSetSuccess(this, action)(); ShowRegistrationContentState(this, it)() } }
        is Action.ShowFailure -> StateTransition<State.Content, Action>(state.copy(isLoading = false))
            .also { e.a(it) { ShowErrorOnFailure(this, action)(); ShowFailureContentState(this, it)() } }
        // Expired can also arrive from loading(), where the state passed in is a fresh Content
        // whose isLoading is already false.
        Action.Expired -> a_2<State.Content, Action>(state.copy(isLoading = false))
            .also { e.a(it) { ShowExpireDialogEffect(this)(); ShowContentStateFromDialogRetry(this, it)() } }
        // Information and reset change no state; the helper below shows the effect and then takes
        // the next action from source.
        Action.ShowIdentificationInfo -> effect(state) { ShowIdentificationInfoEffect(this)() }
        Action.ResetProcess -> effect(state) { ShowResetProcessEffect(this)() }
        else -> a_2<State, Action>(state).also { e.a(it, source) }
    }

    /**
     * Loading only waits on the start check and the registration confirm. Any other action is left
     * to source.
     */
    private fun loading(state: State.Loading, action: Action): i.a<out State, Action> {
        // Built only from the country, so the phone is empty and isLoading is false. For example,
        // Loading(country) followed by DataLoaded gives Content(country, "", false).
        val content = State.Content(state.selectedCountry)
        return when (action) {
            is Action.ConfirmPhone -> a_2<State.Loading, Action>(state)
                .also { e.a(it) { ShowLoadingStateAfterCheck(this, it)() } }
                .also { e.a(it) { RegistrationConfirmPhone(this, action)() } }
            is Action.PhoneConfirmSuccess -> StateTransition<State.Content, Action>(content)
                .also { e.a(it) { ShowNextRegistrationStepOnPhoneConfirmSuccess(this, action)(); ShowConfirmContentState(this, it)() } }
            // DataLoaded is the ordinary start, when the process is not expired and no phone has
            // to be confirmed.
            Action.DataLoaded -> a_2<State.Content, Action>(content).also { e.a(it) { ShowContentState(this, it)() } }
            // Failures and expiry in Loading are handed to content() with the rebuilt Content, so
            // they use the same effects and state blocks as the Content step.
            Action.Expired, is Action.ShowFailure -> content(content, action)
            else -> a_2<State, Action>(state).also { e.a(it, source) }
        }
    }

    /**
     * Keeps the state unchanged; the block shows its effect and then returns the action from
     * source().
     */
    private fun effect(state: State, block: suspend () -> Unit) =
        a_2<State, Action>(state).also { e.a(it) { block(); source() } }
}
