/*
 * Maps an e-mail entry state and an action to the next state plus suspend blocks handed to e.a.
 * Content takes the user's input, and Loading waits for the send result. Expiry checks and the
 * registration confirm stay in Content with isLoading set, while a send switches to Loading.
 * Results return to Content with isLoading false, and actions a state does not handle are skipped.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action
import ru.evtatia.sdk.auth.email.enter.EmailEnter.Effect
import ru.evtatia.sdk.auth.email.enter.EmailEnter.State
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i

/**
 * The e-mail entry steps: validate the address as it is typed; on submit check the process has not
 * expired, then send the address (Loading) and go on to the process's next step; a registration may
 * confirm the e-mail it already has.
 */
internal class EmailEnterBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: BaseEmailEnterInteractor,
    private val analyticsLogger: EmailEnterAnalyticsLogger?
) : (State, Action) -> i<State, Action> {

    override fun invoke(state: State, action: Action): i<State, Action> = when (state) {
        is State.Content -> content(state, action)
        is State.Loading -> loading(state, action)
    }.let { i(it.b, it.a) }

    private fun content(state: State.Content, action: Action): i.a<out State, Action> = when (action) {
        is Action.ChangeEmail -> out(state.copy(email = action.email)) { ShowContentStateEffect(this, it)() }
            .also { e.a(it) { ChangeEmailValidation(this, action)() } }
        is Action.EmailChanged -> if (action.email == state.email) {
            out(state.copy(isValid = action.isValid)) { ShowContentStateEffectAlt(this, it)() }
        } else skip(state)
        is Action.CheckExpiration -> out(state.copy(isLoading = true)) { ShowLoadingContentStep(this, it).execute() as Action }
            .also { e.a(it) { CheckExpirationCall(this, action)() } }
        is Action.SendEmail -> out(State.Loading(state.email)) { ShowLoadingStateEffect(this, it)() }
            .also { e.a(it) { SendEmailCall(this, action, state)() } }
        // Clears isLoading and calls showEffect directly before the content is shown again.
        Action.Expired -> out(state.copy(isLoading = false)) {
            showEffect(Effect.ShowExpireDialog)
            ShowContentStateEffectAlt(this, it)()
        }
        Action.ResetProcess -> effect(state) { ResetProcessEffectStep(this).execute() }
        is Action.ConfirmEmail -> out(state.copy(isLoading = true)) { ShowRegistrationLoadingContentStep(this, it).execute() as Action }
            .also { e.a(it) { ConfirmEmailStep(this, action).execute() as Action } }
        is Action.ConfirmEmailSuccess -> out(state.copy(isLoading = false)) {
            analyticsLogger?.log("registrationConfirmEmailSuccess")
            ShowRegistrationSuccessEffectStep(this, action).execute()
            ShowRegistrationContentStep(this, it).execute() as Action
        }
        is Action.ShowFailure -> failure(state.copy(isLoading = false), action)
        else -> skip(state)
    }

    private fun loading(state: State.Loading, action: Action): i.a<out State, Action> {
        // Loading keeps only the address, so each handled result returns to a new Content with
        // isValid true and isLoading false.
        val content = State.Content(state.email, isValid = true)
        return when (action) {
            is Action.SendEmailSuccess -> out(content) {
                analyticsLogger?.log("sendEmailSuccess")
                ShowNextStepEffectStep(this, action).execute()
                ShowContentStateEffect(this, it)()
            }
            is Action.SendEmailRegistrationSuccess -> out(content) {
                analyticsLogger?.log("sendEmailRegistrationSuccess")
                ShowNextRegistrationStepEffectStep(this, action).execute()
                ShowRegistrationContentStep(this, it).execute() as Action
            }
            is Action.ShowFailure -> failure(content, action)
            else -> skip(state)
        }
    }

    /**
     * Serves both states: from Content with isLoading cleared, and from Loading with the new
     * Content. The failure is logged when a logger exists.
     */
    private fun failure(content: State.Content, action: Action.ShowFailure) = out(content) {
        analyticsLogger?.log("failure")
        ShowFailureEffectStep(this, action).execute()
        ShowFailureContentStep(this, it).execute() as Action
    }

    /**
     * The show block gets the builder carrying the new state and must return the next Action.
     */
    private fun <S : State> out(state: S, show: suspend (i.a_2<S, Action>) -> Action): i.a_2<S, Action> =
        i.a_2<S, Action>(state).also { builder -> e.a(builder) { show(builder) } }

    private fun effect(state: State, block: suspend () -> Unit) =
        i.a_2<State, Action>(state).also { e.a(it) { block(); source() } }

    /**
     * Keeps the state and passes source as the block.
     */
    private fun skip(state: State) = i.a_2<State, Action>(state).also { e.a(it, source) }
}
