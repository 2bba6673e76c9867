/*
 * Renders one size-table column as a vertical list of text cells, where the first item is a header
 * cell and the rest are normal cells. Each view holder receives updateItemWidth, and every bind
 * calls it on the title view after setting the text. The method widens the title to at least a
 * scaled minimum. Column 0 gets the larger minimum when firstColumnWide is set.
 */
package com.dornedex.presentation.productcard.sizetutorial.adapter

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.databinding.ItemSizeTableCellBinding
import com.dornedex.databinding.ItemSizeTableHeaderCellBinding
import com.dornedex.extensions.windowScaleDegreesToWidth
import com.dornedex.presentation.base.BindingViewHolder

class CellAdapter(
    private val firstColumnWide: Boolean,
    private val itemWidth: Int,
    private val columnIndex: Int,
    val items: List<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * Only position 0 is the header, so a column with a single item shows only a header.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> CELL_TYPE_HEADER
        else -> CELL_TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (holder) {
            is HeaderCellViewHolder -> {
                (holder.binding as ItemSizeTableHeaderCellBinding).textViewTitle.text = item
                holder.updateItemWidth((holder.binding as ItemSizeTableHeaderCellBinding).textViewTitle)
            }

            is CellViewHolder -> {
                (holder.binding as ItemSizeTableCellBinding).textViewTitle.text = item
                holder.updateItemWidth((holder.binding as ItemSizeTableCellBinding).textViewTitle)
            }

            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        CELL_TYPE_HEADER -> HeaderCellViewHolder(parent, ::updateItemWidth)
        else -> CellViewHolder(parent, ::updateItemWidth)
    }

    private fun updateItemWidth(view: View) {
        val context = view.context
        // The cell takes whichever width is larger; for example, itemWidth 120 with a scaled
        // minimum of 150 gives a width of 150.
        val minimumWidth = if (columnIndex == 0 && firstColumnWide) {
            context.windowScaleDegreesToWidth(86)
        } else {
            context.windowScaleDegreesToWidth(66)
        }

        // The cast requires the title view to sit directly inside a ConstraintLayout; any other
        // parent throws ClassCastException.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = maxOf(itemWidth, minimumWidth)

        // The new width is applied by assigning the params back to the view.
        view.layoutParams = layoutParams
        view.requestLayout()
    }

    class HeaderCellViewHolder(
        parent: ViewGroup,
        val updateItemWidth: (View) -> Unit,
    ) : BindingViewHolder<ItemSizeTableHeaderCellBinding>(parent, R.layout.item_size_table_header_cell) {

        override fun createBinding(view: View) = ItemSizeTableHeaderCellBinding.bind(view)
    }

    class CellViewHolder(
        parent: ViewGroup,
        val updateItemWidth: (View) -> Unit,
    ) : BindingViewHolder<ItemSizeTableCellBinding>(parent, R.layout.item_size_table_cell) {

        override fun createBinding(view: View) = ItemSizeTableCellBinding.bind(view)
    }

    companion object {
        /**
         * The view-type constants link getItemViewType to onCreateViewHolder.
         */
        private const val CELL_TYPE_HEADER = 0
        private const val CELL_TYPE_NORMAL = 1
    }
}
