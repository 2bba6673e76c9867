/*
 * Shows the optional size description as at most one row.
 */
package com.dornedex.presentation.productsize.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R

class SelectSizeDescriptionAdapter : RecyclerView.Adapter<SelectSizeDescriptionViewHolder>() {
  var description: String? = null

  override fun getItemCount(): Int {
    // A null description gives no rows. Any text, even an empty string, gives one row.
    return if (description == null) 0 else 1
  }

  override fun getItemViewType(position: Int): Int {
    // Every position returns the same fixed view type, so all holders can be reused
    // interchangeably.
    return 546321
  }

  override fun onBindViewHolder(
    holder: SelectSizeDescriptionViewHolder,
    position: Int
  ) {
    // Skips binding if the description has become null since the item count was taken.
    description?.let {
      holder.bind(it)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): SelectSizeDescriptionViewHolder {
    return SelectSizeDescriptionViewHolder(parent, R.layout.item_background_text_view)
  }
}
