/*
 * Shows an AdvancedSnackbarView inside a Material transient bar pinned to the top of its parent
 * instead of the bottom. The constructor changes the bar's gravity, and callers then fill the
 * content through setImageUrl and setMessage. When an image URL is given, a lambda that calls
 * show() is passed to the image loader.
 */
package com.dornedex.presentation.views.customsnackbar

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dornedex.extensions.GlideImageLoader
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar

class AdvancedSnackbar(
    context: Context,
    parent: ViewGroup,
    val content: AdvancedSnackbarView
): BaseTransientBottomBar<AdvancedSnackbar>(
    context,
    parent,
    content,
    content
) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    init {
        view.run {
            // Only coordinator and frame layout params get top gravity; params of any other type
            // keep their placement.
            val params = layoutParams as ViewGroup.LayoutParams
            params.apply {
                when (this) {
                    is CoordinatorLayout.LayoutParams -> {
                        gravity = Gravity.TOP or Gravity.CENTER
                    }
                    is FrameLayout.LayoutParams -> {
                        gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    }
                }
            }
            layoutParams = params
            // Sets translationY to zero so the bar is not shifted away from its laid-out position.
            translationY = 0f
        }
    }

    fun setImageUrl(imageUrl: String?) {
        if (!imageUrl.isNullOrBlank()) {
            // If no image view is bound nothing happens. A null or blank URL hides the image
            // instead, and show() is not called from this method.
            content.snackbarImage?.let { image ->
                GlideImageLoader.load(image, imageUrl, null, null, null, { show() }, null, null, 3582)
            }
        } else {
            content.snackbarImage?.visibility = View.GONE
        }
    }

    /**
     * The text is set before the check, so a blank message is still written to the view before the
     * view is hidden.
     */
    fun setMessage(message: String?) {
        content.snackbarText?.text = message

        when {
            !message.isNullOrBlank() -> {
                content.snackbarText?.text = message
            }
            else -> {
                // With no subtitle shown the title may use up to two lines.
                content.snackbarText?.visibility = View.GONE
                content.snackbarTitle?.maxLines = 2
            }
        }
    }
}
