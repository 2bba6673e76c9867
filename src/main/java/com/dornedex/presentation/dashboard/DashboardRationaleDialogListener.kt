/*
 * Handles a rationale dialog click by either opening the app's system settings or dismissing the
 * dialog and clearing the fragment's loading state and active flag.
 */
package com.dornedex.presentation.dashboard

import android.content.DialogInterface
import com.dornedex.extensions.openAppSettings

class DashboardRationaleDialogListener(
    private val openSettings: Boolean,
    private val fragment: DashboardFragment
) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface, p1: Int) {
        // With openSettings true, the dialog stays open and the loading state is left unchanged.
        if (openSettings) {
            fragment.requireActivity().openAppSettings()
        } else {
            p0.dismiss()
            fragment.viewModel.inAppViewModelDelegateImpl.setLoading(false)
            fragment.activityViewModel.isActive = false
        }
    }
}
