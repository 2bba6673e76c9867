/*
 * Maps each account-choice action to a new Content state and the blocks to run. isLoading is true
 * only for the three request actions, so every outcome clears the spinner. Requests show the list
 * first and then call the interactor. Outcomes run their effect first and then show the list.
 * ResetProcess runs its effect and then takes the next action from source.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectAccount.Action
import ru.evtatia.sdk.auth.select.SelectAccount.Effect
import ru.evtatia.sdk.auth.select.SelectAccount.State
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.march.i.a_2

/**
 * The account choice: an account (one to migrate the same way) or a new one is chosen, the list
 * shows its progress, and the process goes on to the step its type leads to.
 */
internal class SelectAccountBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Unit,
    val source: suspend () -> Action,
    val interactor: SelectAccountInteractor
) : (State, Action) -> i<State, Action> {

    override fun invoke(state: State, action: Action): i<State, Action> {
        // The cast always succeeds, since Content is the only State subtype.
        val content = state as State.Content
        // The flag is recomputed for every action. For example, SelectAccount gives isLoading
        // true, and ShowFailure or Expired gives false.
        val builder = a_2<State.Content, Action>(content.copy(isLoading = action.isRequest()))
        when (action) {
            is Action.SelectAccount -> shown(builder) { CheckExpirationLambda(this, action)() as Action }
            is Action.MigrateAccount -> shown(builder) {
                // A migration is sent through the same expiry check and selection as a plain
                // choice, with the same uid, type, id and expiry.
                CheckExpirationLambda(this, Action.SelectAccount(action.uid, action.processType, action.processId, action.expireAt))() as Action
            }
            is Action.CreateNewAccount -> shown(builder) { CreateNewAccountLambda(this, action)() as Action }
            is Action.SelectAccountSuccess -> shown(builder) { ShowLoginStepLambda(this, action)() }
            is Action.EnrollmentSuccess -> shown(builder) { EnrollmentEffectLambda(this, action)() }
            is Action.PasswordRecoverySelectAccountSuccess -> shown(builder) { PasswordRecoveryEffectLambda(this, action)() }
            is Action.RegistrationSuccess -> shown(builder) { ShowRegistrationStepLambda(this, action)() }
            is Action.ShowFailure -> shown(builder) { ShowFailureLambda(this, action)() }
            Action.Expired -> shown(builder) { ShowExpireDialogLambda(this)() }
            // Skips shown(), so the list is not shown again. The block's result is the action
            // returned by source().
            Action.ResetProcess -> e.a(builder) { ResetProcessLambda(this)(); source() }
        }
        return i(builder.b, builder.a)
    }

    /**
     * Exactly the actions that start a server call. The check must stay in line with the request
     * branches above.
     */
    private fun Action.isRequest() =
        this is Action.SelectAccount || this is Action.MigrateAccount || this is Action.CreateNewAccount

    /** Shows the list; a request runs after it, an outcome's effect comes before it. */
    private fun shown(builder: a_2<State.Content, Action>, step: suspend () -> Any?) {
        // Reads the flag that invoke has just set, so the order depends only on the action type.
        if (builder.a.isLoading) {
            e.a(builder) { ShowStateLambda(this, builder)() as Action }
            e.a(builder) { step() as Action }
        } else {
            // For an outcome, the step's result is discarded, and the block returns what
            // ShowStateLambda gives.
            e.a(builder) { step(); ShowStateLambda(this, builder)() as Action }
        }
    }
}
