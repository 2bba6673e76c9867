/*
 * Shows the list of product sizes, diffs updates with ItemDiffCallback and hands each click to the
 * listener given at construction.
 */
package com.dornedex.presentation.productsize.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.product.ProductSize
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.productsize.SizeItemClickListener

class SelectSizeAdapter(
  private val onClick: SizeItemClickListener
) : ListAdapter<ProductSize, SelectSizeViewHolder>(ItemDiffCallback()) {

  /**
   * Text whose measured width every row uses as the minimum width of its size label, so the labels
   * line up. Set it before submitting a list, because setting it does not rebind rows that are
   * already shown.
   */
  var maxLengthSizeName: String = ""

  override fun onBindViewHolder(
    holder: SelectSizeViewHolder,
    position: Int
  ) {
    holder.bind(currentList[position], maxLengthSizeName)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): SelectSizeViewHolder {
    return SelectSizeViewHolder(parent, onClick)
  }
}
