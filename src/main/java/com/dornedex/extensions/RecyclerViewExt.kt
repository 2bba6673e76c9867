package com.dornedex.extensions

import com.dornedex.data.model.decorator.DecoratorTypeView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.presentation.views.DividerDecoration
import com.dornedex.presentation.views.DividerDecoration2
import com.dornedex.presentation.views.EdgeSpacingDecoration
import com.dornedex.presentation.views.TypeSpacingDecoration

/**
 * Adds spacing between items
 */
fun RecyclerView.addSpacingDecoration(itemSpacing: Int = R.dimen.default_padding_tiny) {
    // itemSpacing is a dimension resource id and is converted to pixels here, so passing a raw
    // pixel value is wrong.
    addItemDecoration(DividerDecoration(context.resources.getDimensionPixelSize(itemSpacing)))
}

/**
 * Add rv padding to both start & end of the list
 * @param edgeStartOffset Padding in px on start of list
 * @param edgeEndOffset Padding in px on end of list
 * @param offset Padding in px between items
 */
fun RecyclerView.addOffsetDecoration(
    edgeStartOffset: Int,
    edgeEndOffset: Int,
    offset: Int?,
) {
    // If there is no LinearLayoutManager, the orientation falls back to horizontal. Subclasses
    // such as GridLayoutManager report their own orientation.
    val orientation = (layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.HORIZONTAL
    addItemDecoration(
        EdgeSpacingDecoration(
            edgeStartOffset,
            edgeEndOffset,
            offset,
            orientation
        )
    )
}

/**
 * Customizes divider decoration with custom settings.
 */
fun RecyclerView.addTypeDivider(
    @DrawableRes drawableRes: Int = R.drawable.view_recycler_divider_default,
    decoratorTypeViews: List<DecoratorTypeView>,
    isLastDivider: Boolean = true,
    lastNumber: Int = 0,
) {
    // If the drawable cannot be resolved, no decoration is added and nothing fails.
    ContextCompat.getDrawable(context, drawableRes)?.let { divider ->
        this.addItemDecoration(
            TypeSpacingDecoration(
                decoratorTypeViews,
                divider,
                isLastDivider,
                lastNumber
            )
        )
    }
}

/**
 * Customizes divider decoration with custom settings.
 */
fun RecyclerView.addDividerDrawable(
    @DrawableRes dividerID: Int = R.drawable.view_recycler_divider,
    skipItemsFromEnd: Int = 1,
) {
    // skipItemsFromEnd defaults to 1. A missing drawable adds no decoration.
    ContextCompat.getDrawable(context, dividerID)?.let { divider ->
        this.addItemDecoration(
            DividerDecoration2(divider, skipItemsFromEnd)
        )
    }
}

/**
 * Checks whether the adapter has no items
 */
fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.isPagingEmpty(): Boolean {
    // This is also true before the first page loads, not only for an empty result.
    return itemCount == 0
}

/**
 * Extension function to convert data from the repository layer into a [Resource]
 * that works and displays well in the presentation layer.
 *
 * @receiver A data block to be mapped to a [Resource] object.
 *
 * @return A [Resource] object created accordingly based on the current load state of the items.
 */
fun CombinedLoadStates.toResource(): Resource<CombinedLoadStates> {
    // Only the source refresh state is considered. Append, prepend and mediator states are
    // ignored, so a failed append still maps to Success.
    return when (val refresh = this.source.refresh) {
        is LoadState.NotLoading -> Resource.Success(this)
        is LoadState.Loading -> Resource.loading()
        is LoadState.Error -> Resource.error(refresh.error)
    }
}

/**
 * Scroll list to top
 */
fun RecyclerView.scrollToTop() {
    // Does nothing when no layout manager is set. It jumps without animating.
    layoutManager?.scrollToPosition(0)
}
