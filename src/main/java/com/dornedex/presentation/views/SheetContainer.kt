package com.dornedex.presentation.views

import com.google.android.material.bottomsheet.BottomSheetDialog

open class SheetContainer() {
    /**
     * Must be assigned before it is first read, or lateinit access throws.
     */
    open lateinit var bottomSheet: BottomSheetDialog

    class SheetContainerDefault() : SheetContainer()
}
