/*
 * Shows the delivery options in a RecyclerView and diffs each new list with ItemDiffCallback. Each
 * bound row shows a title, cost and terms, a description and a conditions link. The adapter gives
 * every view holder it creates the selection handler and the conditions callback. Binding then
 * sets the click listeners: the row gets a DeliveryTypeClickListener, and the conditions text gets
 * DeliveryTypeClickDispatcher with type 0, which calls the holder's onConditionsClick.
 */
package com.dornedex.presentation.order.deliverytype.adapter

import android.text.Html
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.order.deliverytype.DeliveryInfoSelectedHandler

class DeliveryInfoAdapter(
    val click: DeliveryInfoSelectedHandler,
    val onConditionsClick: (DeliveryInfo) -> Unit
) : ListAdapter<DeliveryInfo, DeliveryInfoViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: DeliveryInfoViewHolder, position: Int) {

        val deliveryInfoItem = currentList[position]
        val isSingleItem = currentList.size == 1

        holder.binding.run {
            textViewTitle.text = deliveryInfoItem.typeTitle
            // The terms line is shown when either the cost or the terms has text. Its formatted
            // text is set in every case, so a hidden view still holds it.
            val isShowTermsInfo =
                deliveryInfoItem.terms.isNotBlank() || deliveryInfoItem.costStr.isNotBlank()
            textViewDeliveryTerm.isVisible = isShowTermsInfo
            textViewDeliveryTerm.text = holder.context.getString(
                R.string.delivery_info_format, deliveryInfoItem.costStr, deliveryInfoItem.terms
            )

            // A list with one option always draws the active marker, even when that option's
            // isSelected is false.
            imageViewEllipse.setImageResource(
                if (isSingleItem || deliveryInfoItem.isSelected) R.drawable.ic_ellipse_active else R.drawable.ic_ellipse
            )
            val isDescriptionVisible = deliveryInfoItem.description.isNotBlank()
            textViewDescription.isVisible = isDescriptionVisible
            // The description is parsed as HTML and then flattened with toString, so tags are
            // removed and styling is lost. trim removes the surrounding whitespace that block tags
            // can leave behind.
            textViewDescription.text = Html.fromHtml(
                deliveryInfoItem.description, Html.FROM_HTML_MODE_LEGACY
            ).trim().toString()
            root.setOnClickListener(
                DeliveryTypeClickListener(
                    this, holder, deliveryInfoItem
                )
            )
            textViewConditions.setOnClickListener(DeliveryTypeClickDispatcher(0, holder, deliveryInfoItem))
            val conditionsInfo = deliveryInfoItem.details
            // Visibility depends on details.text, but the label shows details.title. A non-blank
            // title with a blank text therefore stays hidden.
            textViewConditions.isVisible = conditionsInfo.text.isNotBlank()
            textViewConditions.text = conditionsInfo.title
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = DeliveryInfoViewHolder(parent, click, onConditionsClick)
}
