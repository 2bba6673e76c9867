/*
 * Opens a Material BottomSheetDialog under the app theme and checks what DialogShowListener with
 * argument 1 does on show: the sheet ends up expanded and set to skip the collapsed state.
 */
package com.dornedex.extensions

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.dornedex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DialogShowListenerTest {

    @Test
    fun sheetCaseOpensExpandedAndSkipsCollapsed() {
        // BottomSheetDialog needs a Material theme, so the application context is wrapped in the
        // app's theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_12storeez)
        val dialog = BottomSheetDialog(context).apply { setContentView(View(context)) }
        // create() builds the dialog's views, so design_bottom_sheet exists both when onShow runs
        // and when it is looked up afterwards.
        dialog.create()
        DialogShowListener(dialog, 1).onShow(dialog)
        val behavior = BottomSheetBehavior.from(dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        assertTrue(behavior.skipCollapsed)
    }
}
