/*
 * Sizes bottom-sheet dialogs to 70% of the window height, optionally minus a sticky view's height.
 * attachStickyView sizes the sheet first, then wires a slide callback, an insets listener on the
 * fragment's root view and a layout listener around the same sticky view and heights. expandOnShow
 * instead forces the expanded state once the dialog is shown.
 */
package com.dornedex.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornedex.R
import com.dornedex.presentation.base.BaseBottomSheetDialogFragment

/**
 * Закрепляет [stickyView] в шторке: задаёт высоту шторки, подписывается на её сдвиг,
 * на window insets корневого view и на изменения размеров [stickyView].
 */
fun BaseBottomSheetDialogFragment.attachStickyView(stickyView: View, rootView: ViewGroup?) {
    // Does nothing when the dialog is absent or not a BottomSheetDialog, so no listeners are
    // registered.
    val sheetDialog = dialog as? BottomSheetDialog ?: return
    val windowHeight = windowHeight(requireContext())
    // Reads the current measured height, so a sticky view not yet measured counts as 0; the
    // returned peek height becomes endOffset for the layout listener below.
    val baseHeight = applyBottomSheetHeight(sheetDialog, windowHeight, stickyView.measuredHeight)

    val slideCallback = SlideTranslateCallback(stickyView)
    sheetDialog.behavior.addBottomSheetCallback(slideCallback)

    val initialPadding = stickyView.paddingRect()
    val stickyFocusParent = requireView()

    ViewCompat.setOnApplyWindowInsetsListener(
        stickyFocusParent,
        StickyLayoutListener(
            stickyView = stickyView,
            initialPadding = initialPadding,
            callbackKeyboard = this,
            rootView = rootView,
            slideCallback = slideCallback
        )
    )

    stickyFocusParent.runWhenAttached()

    stickyView.addOnLayoutChangeListener(
        TranslateOnLayoutListener(
            baseOffset = windowHeight,
            endOffset = baseHeight,
            view = stickyView
        )
    )
}

/**
 * Растягивает контейнер шторки на всю высоту и задаёт peek-высоту в 70% окна минус [stickyHeight].
 * Возвращает установленную peek-высоту.
 */
fun applyBottomSheetHeight(dialog: BottomSheetDialog, windowHeight: Int, stickyHeight: Int): Int {
    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
        layoutParams = layoutParams.apply { height = FrameLayout.LayoutParams.MATCH_PARENT }
    }
    // Multiplies before dividing to keep integer precision: a 2000 px window with a 200 px sticky
    // view gives 1400 - 200 = 1200.
    val newHeight = (windowHeight * 70 / 100) - stickyHeight
    dialog.behavior.peekHeight = newHeight
    return newHeight
}

/** Сбрасывает высоту шторки на 70% экрана без учёта sticky-блока. */
fun BaseBottomSheetDialogFragment.resetBottomSheetHeight() {
    val sheetDialog = dialog as? BottomSheetDialog ?: return
    val windowHeight = windowHeight(requireContext())
    // Same sizing with stickyHeight 0, so the peek height is the plain 70%, e.g. 1400 for a 2000
    // px window.
    applyBottomSheetHeight(sheetDialog, windowHeight, stickyHeight = 0)
}

/**
 * Устанавливает минимальную высоту и peek-высоту шторки в 70% окна.
 */
fun BaseBottomSheetDialogFragment.setBottomSheetMinHeight() {
    val windowHeight = windowHeight(requireContext())
    val minHeight = windowHeight * 70 / 100

    val sheetDialog = dialog as? BottomSheetDialog ?: return

    // The minimum height goes on both the fragment view and the sheet container; null views are
    // skipped.
    view?.minimumHeight = minHeight
    sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.minimumHeight = minHeight
    sheetDialog.behavior.peekHeight = minHeight
}

/** Явно разворачивает диалог шторки сразу после показа. */
fun BottomSheetDialogFragment.expandOnShow() {
    // Sets the dialog's single show listener, replacing any earlier one; with a null dialog
    // nothing is set.
    dialog?.setOnShowListener {
        val bottomSheet = (it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
