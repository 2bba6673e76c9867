/*
 * Lays out a size table as a row of columns, where each column is a list of strings. Each column
 * holder contains an inner RecyclerView. On bind, that list gets a new CellAdapter whose cell
 * width is an equal share of totalWidth. The inner adapter is cleared when a column detaches and
 * rebuilt on attach if it is missing.
 */
package com.dornedex.presentation.productcard.sizetutorial.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.databinding.ListPairBinding
import com.dornedex.presentation.base.BindingViewHolder

class SizeTableAdapter(
    val totalWidth: Int,
    val firstColumnWide: Boolean,
) : ListAdapter<List<String>, RecyclerView.ViewHolder>(ColumnDiffCallback) {

    var binding: ListPairBinding? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ColumnViewHolder

        val list = getItem(position)
        // Integer division drops the remainder: totalWidth 900 with 4 columns gives 225 each, and
        // with 7 columns gives 128 each.
        val itemWidth = totalWidth / itemCount
        // Passing the column position as columnIndex lets column 0 receive the wider minimum.
        val cellAdapter = CellAdapter(firstColumnWide, itemWidth, position, list)
        val binding = holder.binding
        (binding as ListPairBinding).list.adapter = cellAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ColumnViewHolder(parent, R.layout.item_size_table_column)
    }

    /**
     * The inner list loses its adapter here, and onViewAttachedToWindow restores it.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val columnViewHolder = holder as ColumnViewHolder
        val binding = columnViewHolder.binding
        (binding as ListPairBinding).list.adapter = null
    }

    /**
     * Restores the inner adapter when a column comes back on screen without a rebind.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val columnViewHolder = holder as ColumnViewHolder
        val position = columnViewHolder.bindingAdapterPosition
        // NO_POSITION means the holder is not tied to a current item, so it is not rebound.
        if (columnViewHolder.binding.list.adapter == null && position != RecyclerView.NO_POSITION) {
            onBindViewHolder(columnViewHolder, position)
        }
    }

    class ColumnViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int,
    ) : BindingViewHolder<ListPairBinding>(parent, layoutRes) {

        override fun createBinding(view: View): ListPairBinding {
            return ListPairBinding.bind(view)
        }
    }


    object ColumnDiffCallback : DiffUtil.ItemCallback<List<String>>() {

        /**
         * Two columns count as the same item whenever they have the same number of rows.
         */
        override fun areItemsTheSame(oldItem: List<String>, newItem: List<String>) =
            oldItem.size == newItem.size

        // Contents are never treated as equal, so columns are always rebound
        override fun areContentsTheSame(oldItem: List<String>, newItem: List<String>): Boolean {
            oldItem.forEachIndexed { _, _ -> }
            return false
        }
    }
}
