/*
 * Holds a lateinit bottom sheet dialog that must be assigned before it is read.
 */
package com.dornedex.presentation.views

import com.google.android.material.bottomsheet.BottomSheetDialog

open class BottomSheetHolder() {
    open lateinit var bottomSheet: BottomSheetDialog

    class BottomSheetHolderDefault() : BottomSheetHolder()
}
