/*
 * Holds the static hint row, which the adapter never binds to data.
 */
package com.dornedex.presentation.order.deliverytype.cities.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.divider.MaterialDivider
import com.dornedex.R
import com.dornedex.databinding.LinearRootBinding
import com.dornedex.presentation.base.BindingViewHolder

class HintViewHolder(parent: ViewGroup, @LayoutRes resId: Int) : BindingViewHolder<LinearRootBinding>(parent, resId) {

    /**
     * Checks that the divider and the message text exist but keeps neither; the binding holds only
     * the LinearLayout root. As in the city row, id tracks the last lookup, so the exception names
     * the first missing view.
     */
    override fun createBinding(view: View): LinearRootBinding {
        var id = R.id.dividerSearchMessage
        if (ViewBindings.findChildViewById<MaterialDivider>(view, id) != null) {
            id = R.id.textViewSearchMessage
            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                return LinearRootBinding(view as LinearLayout)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
