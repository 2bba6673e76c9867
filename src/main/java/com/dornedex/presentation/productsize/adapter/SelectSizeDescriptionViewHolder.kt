/*
 * Binds one description text into a framed label and builds the view binding by hand from the
 * inflated layout.
 */
package com.dornedex.presentation.productsize.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBindings
import com.dornedex.R
import com.dornedex.databinding.FramedLabelBinding
import com.dornedex.presentation.base.BindingViewHolder

class SelectSizeDescriptionViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : BindingViewHolder<FramedLabelBinding>(parent, layoutId) {
  override fun createBinding(view: View): FramedLabelBinding {
    // The label is looked up by id inside the inflated layout. If the layout lacks it, the thrown
    // exception names the missing resource. The root must be a FrameLayout, or the cast below
    // fails with ClassCastException.
    val labelText = ViewBindings.findChildViewById<TextView>(view, R.id.textViewDescription)
    if (labelText == null) {
      val resourceName = view.resources.getResourceName(R.id.textViewDescription)
      throw NullPointerException("Missing required view with ID: $resourceName")
    }
    return FramedLabelBinding(view as FrameLayout, labelText)
  }

  fun bind(description: String) {
    // labelText is the text view found in createBinding.
    binding.labelText.text = description
  }
}
