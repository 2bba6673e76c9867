/*
 * Holds a bottom sheet dialog that must be assigned before it is read, or reading it throws.
 */
package com.dornedex.presentation.views

import com.google.android.material.bottomsheet.BottomSheetDialog

open class BottomSheetHolder {
    lateinit var dialog: BottomSheetDialog

    class DefaultBottomSheetHolder : BottomSheetHolder()
}
