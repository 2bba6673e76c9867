package com.dornedex.presentation.views

import com.google.android.material.bottomsheet.d

open class SheetContainer() {
    /**
     * Must be assigned before it is first read, or lateinit access throws.
     */
    open lateinit var bottomSheet: d

    class SheetContainerDefault() : SheetContainer()
}
