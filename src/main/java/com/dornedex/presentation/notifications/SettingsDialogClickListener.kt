/*
 * Click listener that opens the app's notification settings through the fragment's view model and
 * then dismisses the dialog.
 */
package com.dornedex.presentation.notifications

import android.content.DialogInterface

class SettingsDialogClickListener(
    private val fragment: NotificationsFragment
): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel.openNotificationSettings(fragment.requireContext().packageName)
        dialog.dismiss()
    }
}
