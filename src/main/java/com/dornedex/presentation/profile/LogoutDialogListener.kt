/*
 * When its dialog button is pressed, logs out through the view model, scrolls the profile list to
 * the top and then dismisses the dialog.
 */
package com.dornedex.presentation.profile

import android.content.DialogInterface
import com.dornedex.extensions.scrollToTop

class LogoutDialogListener(
    private val fragment: ProfileFragment,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) = with(fragment) {
        viewModel.logout()
        getViewBinding().recyclerView.scrollToTop()
        dialog.dismiss()
    }
}
