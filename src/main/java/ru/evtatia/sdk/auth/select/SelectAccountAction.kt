/*
 * Sends a SelectAccount action for the given uid through the view model's h, along with the
 * fragment's process type, id and expiry.
 */
package ru.evtatia.sdk.auth.select

internal class SelectAccountAction(
    private val fragment: SelectAccountFragment
) : (String) -> Unit {

    override fun invoke(uid: String) {
        fragment.viewModel.h(
            SelectAccount.Action.SelectAccount(
                uid,
                fragment.processType,
                fragment.processId,
                fragment.expireAt
            )
        )
    }
}
