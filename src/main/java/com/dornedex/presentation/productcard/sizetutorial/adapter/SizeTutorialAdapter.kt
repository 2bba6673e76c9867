/*
 * Shows a size tutorial as a list of description, size table, hint and socials rows, each item
 * picking its holder through its layout resource. onCreateViewHolder builds the holder for that
 * layout and onBindViewHolder fills it. A table row gets a new SizeTableAdapter on each bind and,
 * when its holder scrolls nested, a pinned header built from the first table row. The detach and
 * attach hooks clear the nested adapters when a holder leaves the window and put them back when it
 * returns.
 */
package com.dornedex.presentation.productcard.sizetutorial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorialItem
import com.dornedex.databinding.ListPairBinding
import com.dornedex.extensions.windowWidth
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.productcard.sizetutorial.ContactSelectedListener
import com.dornedex.presentation.views.StickyHeaderDecoration

class SizeTutorialAdapter(
    private val onSocialClick: ContactSelectedListener
) : ListAdapter<SizeTutorialItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Read only in onCreateViewHolder, so a change affects table holders created afterwards, not
     * ones already made.
     */
    var scrollableTable: Boolean = false

    override fun getItemViewType(position: Int): Int {
        // The view type is the item's layout id, so a new item type needs a matching branch in
        // onCreateViewHolder or creation throws.
        return getItem(position).layoutRes
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlainTextViewHolder -> {
                // The casts in these branches assume each layout id is used only by the matching
                // item class; otherwise they throw ClassCastException.
                val item = getItem(position) as SizeTutorialItem.DescriptionItem
                // A null description falls back to the default info text.
                holder.binding.subtitleText.text = item.description ?: holder.context.getString(R.string.size_tutorial_info)
            }
            is TableViewHolder -> {
                val item = getItem(position) as SizeTutorialItem.TableItem
                with(holder.binding.list) {
                    // The width given to the table is the screen width less the list's horizontal
                    // padding.
                    val windowWidth = windowWidth(context) -
                            paddingLeft - paddingRight
                    // Each bind replaces the holder's previous row adapter, so rows never carry
                    // over between items.
                    val sizeTableAdapter = SizeTableAdapter(windowWidth, holder.nestedScroll)
                    holder.rowAdapter = sizeTableAdapter
                    adapter = sizeTableAdapter
                    // The rows go in first (at once, as the adapter is new), so the pinned header
                    // below is made from them.
                    sizeTableAdapter.submitList(item.table)
                    if (holder.nestedScroll) {
                        val rowAdapter = holder.rowAdapter
                        if (rowAdapter != null) {
                            // Pinned copy of the first table row, kept visible while the table scrolls
                            val header = if (rowAdapter.itemCount == 0) {
                                null
                            } else {
                                val headerView = LayoutInflater.from(context)
                                    .inflate(R.layout.item_size_table_column, this, false) as RecyclerView
                                // Setting the binding here is what lets the detach and attach
                                // hooks reach the header; it is only set when there is at least
                                // one row.
                                rowAdapter.binding = ListPairBinding(headerView, headerView)
                                val row = rowAdapter.currentList[0]
                                // Example: a totalWidth of 900 with 3 rows gives cells 300 wide.
                                val cellWidth = rowAdapter.totalWidth / rowAdapter.itemCount
                                headerView.adapter = CellAdapter(rowAdapter.firstColumnWide, cellWidth, 0, row)
                                // The elevation gives the pinned header a shadow over the rows.
                                headerView.elevation = headerView.context.resources
                                    .getDimensionPixelOffset(R.dimen.elevation_4).toFloat()
                                headerView
                            }
                            // With no rows the decoration gets a null header.
                            addItemDecoration(StickyHeaderDecoration(header))
                        }
                    }
                }
            }
            is HeaderTextViewHolder -> {
                holder.binding.textView.text = holder.context.getString(R.string.size_tutorial_hint)
            }
            is SocialListViewHolder -> {
                val item = getItem(position) as SizeTutorialItem.SocialsItem
                holder.socialAdapter.submitList(item.socials)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_size_table_description -> {
                PlainTextViewHolder(parent, viewType)
            }
            R.layout.item_size_table -> {
                TableViewHolder(parent, scrollableTable)
            }
            R.layout.item_size_table_hint -> {
                HeaderTextViewHolder(parent, viewType)
            }
            R.layout.item_social_list -> {
                SocialListViewHolder(parent, onSocialClick)
            }
            else -> throw IllegalStateException("SizeTutorialAdapter unknown viewType")
        }
    }

    /**
     * A holder that comes back from the cache is not bound again, so onViewAttachedToWindow sets
     * back the table's row and pinned header adapters and the socials adapter cleared here.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is TableViewHolder -> {
                holder.binding.list.adapter = null
                // Null when the table does not scroll nested or had no rows, so nothing is cleared
                // then.
                holder.rowAdapter?.binding?.list?.adapter = null
            }
            is SocialListViewHolder -> {
                holder.binding.recyclerViewSecond.adapter = null
            }
        }
    }

    /**
     * The row adapter keeps its rows while detached. The pinned header's adapter is built again
     * from them, as bind builds it.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is TableViewHolder -> {
                // The null checks leave adapters alone on holders that were never detached.
                if (holder.binding.list.adapter == null) {
                    holder.binding.list.adapter = holder.rowAdapter
                }
                val rows = holder.rowAdapter
                val header = rows?.binding?.list
                if (rows != null && header != null && header.adapter == null) {
                    // Same cell width as bind; the header binding only exists if rows were present
                    // when it was built, so itemCount was non-zero then.
                    header.adapter = CellAdapter(rows.firstColumnWide, rows.totalWidth / rows.itemCount, 0, rows.currentList[0])
                }
            }
            is SocialListViewHolder -> {
                if (holder.binding.recyclerViewSecond.adapter == null) {
                    holder.binding.recyclerViewSecond.adapter = holder.socialAdapter
                }
            }
        }
    }

}
