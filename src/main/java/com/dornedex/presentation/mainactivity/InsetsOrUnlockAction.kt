/*
 * Pushes the snackbar container down by the top of the 519-mask insets, then returns a new empty
 * WindowInsetsCompat instead of the incoming one, so no insets are passed further.
 */
package com.dornedex.presentation.mainactivity

import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.dornedex.databinding.ActivityMainBinding
import com.dornedex.extensions.setMargins

internal class InsetsOrUnlockAction(
    private val binding: ActivityMainBinding
) : (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat {
    override fun invoke(
        v: View,
        insets: WindowInsetsCompat,
        padding: Rect
    ): WindowInsetsCompat {
        // 519 = system bars mask
        insets.getInsets(519).top.let { topInset ->
            binding.coordinatorLayoutSnackbarContainer.setMargins(
                marginTop = topInset
            )
        }
        // A Builder with no source starts with no insets set.
        val builder = WindowInsetsCompat.Builder()
        return builder.build()
    }
}
