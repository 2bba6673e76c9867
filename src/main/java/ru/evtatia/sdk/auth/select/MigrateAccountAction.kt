/*
 * Sends a MigrateAccount action for the given uid through the view model's h, along with the
 * fragment's process type, id and expiry.
 */
package ru.evtatia.sdk.auth.select

internal class MigrateAccountAction(
    private val fragment: SelectAccountFragment
) : (String) -> Unit {

    override fun invoke(uid: String) {
        fragment.viewModel.h(
            SelectAccount.Action.MigrateAccount(
                uid,
                fragment.processType,
                fragment.processId,
                fragment.expireAt
            )
        )
    }
}
