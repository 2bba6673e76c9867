/*
 * Handles OK in the rationale dialog: if notifications are already enabled it opens the app
 * notification settings, and otherwise it launches the fragment's POST_NOTIFICATIONS request; in
 * both cases it then dismisses the dialog.
 */
package com.dornedex.presentation.notifications

import android.content.DialogInterface

class PermissionRationaleClickListener(
    private val isEnabled: Boolean,
    private val fragment: NotificationsFragment
): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (isEnabled) {
            fragment.viewModel.openNotificationSettings(fragment.requireContext().packageName)
        } else {
            fragment.permissionLauncher.launch(Unit)
        }
        dialog.dismiss()
    }
}
