/*
 * Shows a list of Filter items in a RecyclerView, using each item's layoutId as its view type so
 * every filter kind gets its own holder. onCreateViewHolder maps the four layouts to holder
 * classes and hands each holder the callbacks it needs. The full bind fills in the texts and wires
 * the click, switch, focus, done and text listeners. The payload bind refreshes only a stock
 * switch or a price holder when a known string payload arrives. Any other payload, or a mismatch
 * between item and holder, falls back to a full bind.
 */
package com.dornedex.presentation.catalog.filters.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterSortProperty
import com.dornedex.data.model.filters.FilterType
import com.dornedex.extensions.ActionRunner
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.formatPrice
import com.dornedex.extensions.setOnDoneAction
import com.dornedex.presentation.catalog.filters.CatalogFilterCallback
import com.dornedex.presentation.catalog.filters.FragmentEventDispatcher
import com.dornedex.presentation.catalog.filters.FragmentEventHandler

/**
 * The price text callbacks receive the filter's type and the raw input text. The focus and reset
 * handlers are passed unchanged to PriceFilterViewHolder.
 */
class FilterAdapter(
    private val itemClick: (Filter) -> Unit,
    private val sortClick: (FilterSortProperty) -> Unit,
    private val doAfterPriceFromChange: (FilterType, String) -> Unit,
    private val doAfterPriceUntilChange: (FilterType, String) -> Unit,
    private val onFocusPriceFromChange: FragmentEventHandler,
    private val onFocusPriceUntilChange: FragmentEventDispatcher,
    private val resetPriceFilter: CatalogFilterCallback
) : ListAdapter<Filter, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * layoutId must be one of the four layouts handled in onCreateViewHolder, or holder creation
     * throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Only the first payload is examined. With no payloads, the superclass's three-argument
        // bind delegates to the two-argument full bind below.
        val payload = payloads.getOrNull(0) ?: run {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val item = getItem(position)

        when (payload) {
            "stock_filter_payload" -> {
                // The payload only updates the switch when both the item and the holder are stock
                // types, so a changed item kind still gets a full rebind.
                if (item is Filter.FilterStock && holder is StockViewHolder) {
                    holder.binding.switchView.apply {
                        isChecked = item.isSelected
                        // A new StockCheckListener is attached so that toggles refer to the item
                        // at this bind, not the one bound earlier.
                        setOnCheckedChangeListener(StockCheckListener(item, holder))
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
            "price_filter_payload" -> {
                if (item is Filter.FilterPrice && holder is PriceFilterViewHolder) {
                    // The price payload path calls the same bindFilter that ends a full price
                    // bind.
                    holder.bindFilter(item)
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemClick = itemClick

        // View types are layout resource ids, and any id not listed here throws
        // IllegalStateException.
        return when (viewType) {
            R.layout.item_filter -> {
                FilterViewHolder(parent, itemClick)
            }
            R.layout.item_filter_stock -> {
                StockViewHolder(parent, itemClick)
            }
            R.layout.item_filter_sort -> {
                SortSectionViewHolder(parent, sortClick)
            }
            R.layout.item_filter_by_price -> {
                val onFocusPriceUntilChange = onFocusPriceUntilChange
                val resetPriceFilter = resetPriceFilter
                val doAfterPriceFromChange = doAfterPriceFromChange
                val doAfterPriceUntilChange = doAfterPriceUntilChange
                val onFocusPriceFromChange = onFocusPriceFromChange
                PriceFilterViewHolder(
                    parent,
                    doAfterPriceFromChange,
                    doAfterPriceUntilChange,
                    onFocusPriceFromChange,
                    onFocusPriceUntilChange,
                    resetPriceFilter
                )
            }
            else -> throw IllegalStateException("FilterAdapter unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FilterViewHolder -> {
                val filter = getItem(position)

                holder.binding.secondText.text = filter.title
                holder.binding.rootLayout.setOnClickListener(TypedClickListener(0, holder, filter))

                // Only list and warehouse filters pass a counter to the holder; the other kinds
                // leave it as it was.
                when (filter) {
                    is Filter.FilterList -> {
                        holder.updateCounter(filter.counter)
                    }
                    is Filter.FilterWarehouse -> {
                        holder.updateCounter(filter.counter)
                    }
                    is Filter.FilterStock -> {}
                    is Filter.FilterSort -> {}
                    is Filter.FilterPrice -> {}
                }
            }
            is StockViewHolder -> {
                // This cast relies on the view type: a holder created for item_filter_stock is
                // assumed to be bound to a FilterStock, otherwise it throws ClassCastException.
                val item = getItem(position) as Filter.FilterStock
                holder.binding.subtitleText.text = holder.context.getString(R.string.filter_stock_title)
                holder.binding.titleText.text = item.title
                holder.binding.switchView.isChecked = item.isSelected
                holder.binding.switchView.setOnCheckedChangeListener(StockCheckListener(item, holder))
            }
            is SortSectionViewHolder -> {
                val item = getItem(position) as Filter.FilterSort
                holder.binding.textView.text = item.title
                // The nested sort options go to the holder's own adapter, which diffs them against
                // the list it was last given.
                holder.sortAdapter.submitList(item.list)
            }
            is PriceFilterViewHolder -> {
                val item = getItem(position) as Filter.FilterPrice
                holder.binding.apply {
                    messageText.text = item.title
                    // Placeholders show the item's price bounds run through formatPrice, inserted
                    // into the from and until hint strings.
                    firstInputLayout.placeholderText = holder.context.getString(
                        R.string.new_filter_by_price_from_hint, item.minPriceFrom.formatPrice()
                    )
                    secondInputLayout.placeholderText = holder.context.getString(
                        R.string.new_filter_by_price_until_hint, item.maxPriceUntil.formatPrice()
                    )

                    // Pressing done in the "from" field calls the holder's focus handler with the
                    // item's type and false. The "until" field instead goes through ActionRunner
                    // with kind 1.
                    firstInput.setOnDoneAction { holder.onFocusPriceFromChange(item.type, false) }
                    secondInput.setOnDoneAction(ActionRunner(1, holder, item))

                    // The "from" field's focus changes go through FilterFocusListener with kind 0,
                    // and the "until" field uses PriceFocusListener. Both receive the holder and
                    // item.
                    firstInput.setOnFocusChangeListener(FilterFocusListener(0, holder, item))
                    secondInput.setOnFocusChangeListener(PriceFocusListener(holder, item))
                    // The watchers forward the full field text on every edit together with this
                    // item's type.
                    firstInput.addTextChangedListener(PriceFromTextWatcher(holder, item))
                    secondInput.addTextChangedListener(PriceUntilTextWatcher(holder, item))
                }
                holder.bindFilter(item)
            }
        }
    }
}
