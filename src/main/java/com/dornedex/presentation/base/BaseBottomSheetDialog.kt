/*
 * Bottom sheet dialog that asks for dark status bar icons on its own window once it is attached.
 */
package com.dornedex.presentation.base

import android.content.Context
import androidx.annotation.StyleRes
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.bottomsheet.BottomSheetDialog

class BaseBottomSheetDialog(
    context: Context, @StyleRes theme: Int
) : BottomSheetDialog(context, theme) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Runs after super.onAttachedToWindow; when there is no window, the default status bar
        // appearance stays.
        window?.let { window ->
            window.decorView.let { decorView ->
                // Dark status bar icons
                val insetsController = WindowInsetsControllerCompat(window, decorView)
                insetsController.isAppearanceLightStatusBars = true
            }
        }
    }
}
