/*
 * Renders the account chooser, with ListAdapter diffing SelectAccountItem lists through
 * SelectAccountDiffUtil. getItemViewType turns each item class into a SelectAccountItemType
 * ordinal, and onCreateViewHolder decodes that ordinal back into the matching holder.
 * onBindViewHolder binds the item and wires row clicks to the three callbacks given to the
 * constructor. The when blocks have no else branch, so they compile only while these three are the
 * only item kinds.
 */
package ru.evtatia.sdk.auth.select.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.evtatia.sdk.auth.ui.ItemImageRoundIconServicesView
import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryLargeView
import ru.evtatia.sdk.gui.widgetV2.list.item_detail.ItemImageTitleView

internal class SelectAccountAdapter(
    private val onCreate: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val onMigrate: (String) -> Unit
) : ListAdapter<SelectAccountItem, SelectAccountViewHolder<*>>(SelectAccountDiffUtil()) {

    /**
     * The view type is the raw ordinal, which stays consistent only because onCreateViewHolder
     * decodes it with the same values() array.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is NewAccountItem -> SelectAccountItemType.NEW_ACCOUNT_ITEM
        is HeaderItem -> SelectAccountItemType.HEADER_ITEM
        is AccountItem -> SelectAccountItemType.ACCOUNT_ITEM
    }.ordinal

    override fun onBindViewHolder(holder: SelectAccountViewHolder<*>, position: Int) {
        val item = getItem(position)

        when (item) {
            is NewAccountItem -> {
                // The cast holds because getItemViewType picked this holder class for the same
                // item kind; a mismatch would throw ClassCastException.
                holder as NewAccountHolder
                holder.bind(item)

                holder.itemView.setOnClickListener { onCreate() }
            }

            is HeaderItem -> {
                holder as HeaderHolder
                holder.bind(item)
            }

            is AccountItem -> {
                holder as AccountHolder
                holder.bind(item)

                // A null migrationRequired counts as false, so the row selects. The listener is
                // replaced on every bind, so a recycled row never keeps a previous account's
                // action.
                if (item.account.migrationRequired == true) {
                    holder.itemView.setOnClickListener { onMigrate(item.account.uid) }
                } else {
                    holder.itemView.setOnClickListener { onSelect(item.account.uid) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAccountViewHolder<*> {
        val context = parent.context
        return when (SelectAccountItemType.values()[viewType]) {
            SelectAccountItemType.NEW_ACCOUNT_ITEM -> NewAccountHolder(ItemImageTitleView(context))
            SelectAccountItemType.HEADER_ITEM -> HeaderHolder(HeadlinePrimaryLargeView(context))
            SelectAccountItemType.ACCOUNT_ITEM -> AccountHolder(ItemImageRoundIconServicesView(context))
        }
    }

    /**
     * e and c repeat the bind-time click logic without a holder, and both ignore view.
     */
    companion object {
        /** The new-account row's click, as the app's merged click dispatchers call it. */
        @JvmStatic
        fun e(adapter: SelectAccountAdapter, view: View?) = adapter.onCreate()

        /** An account row's click, as the app's merged click dispatchers call it: the same branch as onBindViewHolder. */
        @JvmStatic
        fun c(adapter: SelectAccountAdapter, item: AccountItem, view: View?) =
            if (item.account.migrationRequired == true) adapter.onMigrate(item.account.uid) else adapter.onSelect(item.account.uid)
    }
}
