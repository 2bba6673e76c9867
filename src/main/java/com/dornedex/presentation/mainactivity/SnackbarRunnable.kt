/*
 * Runs a deferred UI action chosen by kind. Kind 0 treats target as MainActivity and shows a
 * four-second sliding VPN warning snackbar, built from the advanced snackbar layout inside a
 * CoordinatorLayout that findContentParent finds from the activity's snackbar container; its
 * action button dismisses it. Any other kind treats target as a no-argument function and calls it.
 * A target of the wrong type makes the cast throw ClassCastException.
 */
package com.dornedex.presentation.mainactivity

import android.graphics.Color
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.dornedex.R
import com.dornedex.extensions.findContentParent
import com.dornedex.extensions.inflateLayout
import com.dornedex.extensions.themeColor
import com.dornedex.presentation.views.customsnackbar.AdvancedSnackbar
import com.dornedex.presentation.views.customsnackbar.AdvancedSnackbarView

internal class SnackbarRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {
    override fun run() {

        when (kind) {
            0 -> {
                val activity = target as MainActivity
                // This is the container InsetsOrUnlockAction pushes below the top inset.
                val anchorView = activity.binding.coordinatorLayoutSnackbarContainer
                val title = activity.getString(R.string.vpn_warning_message)
                val actionText = activity.getString(R.string.vpn_warning_action)
                val action: (AdvancedSnackbar) -> Unit = SnackbarDismissAction
                val parent = anchorView.findContentParent { it is CoordinatorLayout }
                var snackbar: BaseTransientBottomBar<*>? = null
                // When no CoordinatorLayout is found, snackbar stays null and nothing is shown.
                if (parent != null) {
                    val snackbarView =
                        parent.inflateLayout(R.layout.view_advanced_snackbar) as AdvancedSnackbarView
                    val advancedSnackbar = AdvancedSnackbar(parent.context, parent, snackbarView)
                    advancedSnackbar.setIcon(null)
                    snackbarView.snackbarTitle?.text = title
                    advancedSnackbar.setSubtitle(null)
                    snackbarView.snackbarAction?.text = actionText
                    snackbarView.snackbarAction?.setOnClickListener { action(advancedSnackbar) }
                    snackbarView.setBackgroundResource(R.drawable.bg_rounded_medium)
                    // Falls back to black when the theme does not resolve colorNeutralDark.
                    val tint = parent.context.themeColor(R.attr.colorNeutralDark) ?: Color.BLACK
                    snackbarView.background.setTint(tint)
                    advancedSnackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                    snackbar = advancedSnackbar
                }
                snackbar?.apply {
                    // Duration is in milliseconds.
                    setDuration(4000)
                    show()
                }
            }

            else -> {
                val action = target as () -> Unit
                action.invoke()
            }
        }
    }
}
