/*
 * Serves as the content view of the custom snackbar and exposes its icon, title, subtitle and
 * action button through a view binding built after inflation. ContentViewCallback is implemented
 * with no-op animations, so the content does not animate separately from the bar. Until
 * onFinishInflate succeeds, binding is null and every accessor returns null, which
 * AdvancedSnackbar handles with safe calls.
 */
package com.dornedex.presentation.views.customsnackbar

import android.view.View
import android.content.Context
import android.util.AttributeSet
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.ContentViewCallback
import com.dornedex.R
import com.dornedex.databinding.SnackbarBinding
import android.widget.TextView

class AdvancedSnackbarView(
    context: Context,
    attrs: AttributeSet?
): ConstraintLayout(context, attrs, 0), ContentViewCallback {

    /**
     * Set only when all four children are found in onFinishInflate; it stays null if the view is
     * never inflated with children.
     */
    private var binding: SnackbarBinding? = null

    val snackbarImage: ShapeableImageView? get() = binding?.iconImage
    val snackbarTitle: TextView? get() = binding?.titleText
    val snackbarText: TextView? get() = binding?.subtitleText
    val snackbarAction: MaterialButton? get() = binding?.actionButton

    /**
     * Both callbacks return immediately, leaving any motion to the enclosing transient bar.
     */
    override fun animateContentIn(delay: Int, duration: Int) = Unit

    override fun animateContentOut(delay: Int, duration: Int) = Unit

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Bind the child views, reporting the first one that is missing
        var id = R.id.buttonAction
        // id tracks the child currently being looked up, so a failed lookup reports that child's
        // resource name; the checks run in the order button, image, subtitle, title and stop at
        // the first missing one.
        val buttonAction = ViewBindings.findChildViewById<View>(this, R.id.buttonAction) as MaterialButton?
        if (buttonAction != null) {
            id = R.id.imageViewProductPreview
            val imageViewProductPreview = ViewBindings.findChildViewById<View>(this, R.id.imageViewProductPreview) as ShapeableImageView?
            if (imageViewProductPreview != null) {
                id = R.id.textViewSubtitle
                val textViewSubtitle = ViewBindings.findChildViewById<View>(this, R.id.textViewSubtitle) as TextView?
                if (textViewSubtitle != null) {
                    id = R.id.textViewTitle
                    val textViewTitle = ViewBindings.findChildViewById<View>(this, R.id.textViewTitle) as TextView?
                    if (textViewTitle != null) {
                        // Reached only when every lookup succeeded; the return skips the failure
                        // path below.
                        binding = SnackbarBinding(
                            this,
                            buttonAction,
                            imageViewProductPreview,
                            textViewSubtitle,
                            textViewTitle
                        )
                        return
                    }
                }
            }
        }
        // A missing child makes inflation fail with this exception instead of leaving the
        // accessors returning null.
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
