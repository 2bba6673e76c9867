/*
 * When the dialog shows, copies the BottomSheetDialog's behavior into the fragment and only then
 * calls onPreCreate, so that hook can use it.
 */
package com.dornedex.presentation.base

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val fragment: BaseBottomSheetDialogFragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        fragment.behavior = (fragment.dialog as BottomSheetDialog).behavior
        fragment.onPreCreate()
    }

}
