package com.dornedex.presentation.profile.orders.list.order

import com.dornedex.R
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.order.ui.SummaryBlockItem
import com.dornedex.domain.repository.ResourcesRepository

/**
 * Texts and summary lines of the order screen.
 */
class OrderMapper(private val resourcesRepository: ResourcesRepository) {

    /** The order's own summary lines, or ones built from its summary when it has none. */
    fun summaryBlocks(order: Order): List<SummaryBlockItem> =
        order.summaryBlockList.ifEmpty { order.summary.toBlockItems() }

    /** The screen title: the your_order text with the order id. */
    fun title(order: Order): String = "${resourcesRepository.getString(R.string.your_order)} ${order.id}"
}
