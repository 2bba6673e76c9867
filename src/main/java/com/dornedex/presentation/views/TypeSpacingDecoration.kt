/*
 * Spaces and divides list items by view type. Each DecoratorTypeView in typeItems, keyed by its
 * type, gives an item's top and bottom margins in getItemOffsets. In onDrawOver it also decides
 * whether the drawable is drawn as a divider at the item's top. Both methods act only on adapter
 * positions from firstItemIndex, or one later when firstItemIncluded is false, through the last
 * item, because lastItemIncluded is fixed to true. Other positions, and types missing from
 * typeItems, use a default-constructed DecoratorTypeView.
 */
package com.dornedex.presentation.views

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.data.model.decorator.DecoratorTypeView

class TypeSpacingDecoration(
    typeItems: List<DecoratorTypeView>,
    val drawable: Drawable,
    val firstItemIncluded: Boolean,
    val firstItemIndex: Int,
) : RecyclerView.ItemDecoration() {

    val lastItemIncluded: Boolean = true

    /**
     * For duplicate types, associateBy keeps the last entry.
     */
    private val specsByType = typeItems.associateBy { it.type }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val viewHolder = parent.getChildViewHolder(view)
        // Without an adapter the count is 0, so no position falls in range and the default
        // decorator is used.
        val allItemsCount = parent.adapter?.itemCount ?: 0
        val indexInAdapter = viewHolder.absoluteAdapterPosition

        // Example: with firstItemIndex 2, firstItemIncluded false and 10 items, positions 3 to 9
        // get their type's margins.
        val shouldApply = indexInAdapter >= (firstItemIndex + (1.takeIf { !firstItemIncluded } ?: 0))
                && indexInAdapter < (allItemsCount - (1.takeIf { !lastItemIncluded } ?: 0))

        val decorator = when {
            shouldApply -> specsByType[viewHolder.itemViewType] ?: DecoratorTypeView()
            else -> DecoratorTypeView()
        }

        outRect.top = decorator.marginTop
        outRect.bottom = decorator.marginBottom
        // Horizontal offsets are always cleared, so only vertical spacing is applied.
        outRect.right = 0
        outRect.left = 0
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val adapter = parent.adapter
        // Dividers span the list's width inside its horizontal padding.
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight
        val itemCount = adapter?.itemCount ?: 0

        for (i in 0 until itemCount) {
            val child = parent.getChildAt(i)
            val indexInAdapter = parent.getChildAdapterPosition(child)
            // Children without an adapter position, such as views being removed, get no divider.
            if (indexInAdapter == RecyclerView.NO_POSITION) continue

            val shouldApply =
                indexInAdapter < (itemCount - (1.takeIf { !lastItemIncluded } ?: 0)) &&
                        indexInAdapter >= (firstItemIndex + (1.takeIf { !firstItemIncluded } ?: 0))
            if (!shouldApply) continue

            val afterDecorator =
                adapter?.getItemViewType(indexInAdapter)?.let { specsByType[it] } ?: DecoratorTypeView()

            val applyMargins = afterDecorator.applyMarginsToDivider

            val shouldDraw = afterDecorator.showDivider
            if (!shouldDraw) continue

            // The divider's top is the child's top minus its top margin, shifted by translationY
            // so it follows item animations. When applyMarginsToDivider is set, it is raised by
            // marginTop into the gap, so a child at 100 with marginTop 16 puts the divider at 84.
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Height
            val dividerTop = child.top - params.topMargin + child.translationY.toInt() -
                    (afterDecorator.marginTop.takeIf { applyMargins } ?: 0)
            // The divider is the drawable's intrinsic height tall, and its alpha follows the
            // child's alpha so it fades with the item.
            val dividerBottom = dividerTop + drawable.intrinsicHeight

            // Alpha
            drawable.alpha = (child.alpha * 255).toInt()

            // Draw
            drawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            drawable.draw(c)
        }
    }
}
