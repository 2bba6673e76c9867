/*
 * Binds a quote row whose layout is chosen by the caller through layoutId, so any layout holding
 * the expected quote children can use this holder. createBinding checks five children in a fixed
 * order and throws NullPointerException naming the first one missing.
 */
package com.dornedex.presentation.landing.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornedex.R
import com.dornedex.databinding.ItemLandingQuoteBinding
import com.dornedex.presentation.base.BindingViewHolder

class QuoteViewHolder(
    group: ViewGroup,
    @LayoutRes layoutId: Int
) : BindingViewHolder<ItemLandingQuoteBinding>(group, layoutId) {

    override fun createBinding(view: View): ItemLandingQuoteBinding {
        // imageViewQuoteIcon must exist, yet only the author, caption, text and quote-line views
        // go into the binding.
        var id = R.id.imageViewQuoteIcon
        if (ViewBindings.findChildViewById<View>(itemView, R.id.imageViewQuoteIcon) as AppCompatImageView? != null) {
            id = R.id.textViewAuthor
            val textViewAuthor = ViewBindings.findChildViewById<View>(itemView, R.id.textViewAuthor) as TextView?
            if (textViewAuthor != null) {
                id = R.id.textViewCaption
                val textViewCaption = ViewBindings.findChildViewById<View>(itemView, R.id.textViewCaption) as TextView?
                if (textViewCaption != null) {
                    id = R.id.textViewText
                    val textViewText = ViewBindings.findChildViewById<View>(itemView, R.id.textViewText) as TextView?
                    if (textViewText != null) {
                        id = R.id.viewQuoteLine
                        // Looked up as a plain View, so any view type is accepted here, unlike the
                        // TextView casts above, which throw ClassCastException on a different
                        // type.
                        val viewQuoteLine: View? = ViewBindings.findChildViewById<View>(itemView, R.id.viewQuoteLine)
                        if (viewQuoteLine != null) {
                            // The ConstraintLayout cast requires every layout passed as layoutId
                            // to have a ConstraintLayout root.
                            return ItemLandingQuoteBinding(
                                itemView as ConstraintLayout,
                                textViewAuthor,
                                textViewCaption,
                                textViewText,
                                viewQuoteLine
                            )
                        }
                    }
                }
            }
        }
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
