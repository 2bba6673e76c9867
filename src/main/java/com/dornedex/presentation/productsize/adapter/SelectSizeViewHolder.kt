/*
 * Renders one size row with the size label, a comment line and a check mark that appears for the
 * selected size. createBinding fetches the three child views in turn and stops at the first one
 * that is missing. bind fills the views from a ProductSize and sets a click handler that passes
 * that same size back to the listener.
 */
package com.dornedex.presentation.productsize.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.dornedex.R
import com.dornedex.data.model.product.ProductSize
import com.dornedex.databinding.LinearImageTwoTextBinding
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.productsize.SizeItemClickListener

class SelectSizeViewHolder(
  parent: ViewGroup,
  onClick: SizeItemClickListener
) : BindingViewHolder<LinearImageTwoTextBinding>(parent, R.layout.item_select_product_size) {

  /**
   * The listener is stored as a plain function of ProductSize and is called from the row's click
   * handler.
   */
  val onClick: (ProductSize) -> Unit = onClick

  override fun createBinding(view: View): LinearImageTwoTextBinding {
    // id of the view that is looked up next, reported when it is missing
    var missingId = R.id.imageViewCheck
    val imageViewCheck = ViewBindings.findChildViewById<ImageView>(view, R.id.imageViewCheck)
    if (imageViewCheck != null) {
      missingId = R.id.textViewCountDesc
      val textViewCountDesc = ViewBindings.findChildViewById<TextView>(view, R.id.textViewCountDesc)
      if (textViewCountDesc != null) {
        missingId = R.id.textViewSize
        val textViewSize = ViewBindings.findChildViewById<TextView>(view, R.id.textViewSize)
        if (textViewSize != null) {
          return LinearImageTwoTextBinding(view as LinearLayout, imageViewCheck, textViewCountDesc, textViewSize)
        }
      }
    }
    // missingId holds the id of the first view that was not found, so the error names that view.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  fun bind(
    productSize: ProductSize,
    maxLengthSizeName: String
  ) = with(binding) {
    // The size id is what the row shows as its label.
    val sizeName = productSize.sizeId
    val isSelected = productSize.isSelected
    // arrange text size
    secondText.text = sizeName
    val textBound = Rect()
    // Measures the longest name with the label's own paint. If it spans 40 px, every row's label
    // is at least 40 px wide, whatever its own text.
    secondText.paint.getTextBounds(maxLengthSizeName, 0, maxLengthSizeName.length, textBound)
    secondText.minWidth = textBound.width()

    // A preorder comment with zero stock is replaced by the subscription text. The match ignores
    // case, and any other comment is shown as it is.
    firstText.text = if (productSize.comment.equals(resources.getString(R.string.preorder), ignoreCase = true) && productSize.balance == 0) resources.getString(R.string.subscription) else productSize.comment
    rootLayout.isSelected = isSelected
    imageView.isVisible = isSelected

    // The handler captures the item from this bind, so a recycled row reports the size it
    // currently shows.
    rootLayout.setOnClickListener { onClick(productSize) }
  }
}
