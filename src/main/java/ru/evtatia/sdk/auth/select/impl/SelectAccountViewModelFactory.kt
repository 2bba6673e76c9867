/*
 * Builds the account choice's view model through c.a, under a fixed feature name. The first block
 * starts from Content over the given accounts. The second block builds SelectAccountBusinessLogic
 * with the lambdas in scope and the interactor. The accounts are fixed when the factory is made.
 */
package ru.evtatia.sdk.auth.select.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.select.SelectAccount
import ru.evtatia.sdk.march.c
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i

/** Makes the runtime of the account choice over the [accounts] the process offers. */
internal class SelectAccountViewModelFactory(
    private val accounts: List<Account>,
    private val interactor: SelectAccountInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: whatever T is asked for gets the object from c.a, which is why
     * the unchecked cast is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        c.a<SelectAccount.State, SelectAccount.Action, SelectAccount.Effect>(
            FEATURE_SELECT_ACCOUNT,
            {
                // The first state lists all the accounts with isLoading false.
                val builder = i.a_2<SelectAccount.State, SelectAccount.Action>(SelectAccount.State.Content(accounts))
                e.a(builder) { a(builder.a) }
                i(builder.b, builder.a)
            },
            { SelectAccountBusinessLogic(a, b, c, interactor) }
        ) as T

    companion object {
        /**
         * The feature name passed to c.a.
         */
        private const val FEATURE_SELECT_ACCOUNT = "SelectAccount"
    }
}
