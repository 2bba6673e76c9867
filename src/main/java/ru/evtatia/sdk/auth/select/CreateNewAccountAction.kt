/*
 * Sends a CreateNewAccount action through the view model's h, carrying the fragment's process id,
 * prefilled email, backstack flag and process type.
 */
package ru.evtatia.sdk.auth.select

internal class CreateNewAccountAction(
    private val fragment: SelectAccountFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.h(
            SelectAccount.Action.CreateNewAccount(
                fragment.processId,
                fragment.prefilledEmail,
                fragment.shouldRegistrationBeAddedToBackstack,
                fragment.processType
            )
        )
    }
}
