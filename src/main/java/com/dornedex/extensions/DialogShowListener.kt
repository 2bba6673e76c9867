/*
 * When a dialog is shown, adjusts a bottom sheet according to type, using the stored listener
 * object as the dialog or host to change. Type 0 makes the sheet background transparent, type 1
 * expands the sheet and skips the collapsed state, and any other value applies the host's
 * openState to its behavior.
 */
package com.dornedex.extensions

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornedex.R
import app.spay.BottomSheetHost

/**
 * The listener must be the class that its type branch casts to (Dialog, BottomSheetDialog or
 * BottomSheetHost), or onShow throws ClassCastException.
 */
class DialogShowListener(private val listener: View.OnCreateContextMenuListener, private val type: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        when(type) {
            0 -> {
                (listener as Dialog).apply {
                    findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
                }
            }
            1 -> {
                (listener as BottomSheetDialog).apply {
                    val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    if (bottomSheet != null) {
                        val behavior = BottomSheetBehavior.from(bottomSheet)
                        behavior.skipCollapsed = true
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            else -> {
                (listener as BottomSheetHost).apply {
                    behavior?.state = openState
                }
            }
        }
    }

}
