/*
 * Handles the negative rationale button: it opens app settings only when openSettings is false,
 * then always dismisses the dialog and clears loading and the active flag.
 */
package com.dornedex.presentation.dashboard

import android.content.DialogInterface
import com.dornedex.extensions.openAppSettings

class DashboardRationaleNegativeDialogListener(
    private val openSettings: Boolean,
    private val fragment: DashboardFragment
) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface, p1: Int) {
        // The condition is the reverse of DashboardRationaleDialogListener's, so the same flag
        // sends the two buttons down opposite paths.
        if (!openSettings) {
            fragment.requireActivity().openAppSettings()
        }
        p0.dismiss()
        fragment.viewModel.inAppViewModelDelegateImpl.setLoading(false)
        fragment.activityViewModel.isActive = false
    }
}
