package ru.evtatia.sdk.auth.select.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.evtatia.sdk.auth.api.model.Account

/** A row of the account list (no copy in the first commit): the header, an account or the new-account row. */
internal sealed interface SelectAccountItem

internal data class HeaderItem(val title: CharSequence) : SelectAccountItem

internal data class AccountItem(val account: Account, val showServices: Boolean) : SelectAccountItem

internal data object NewAccountItem : SelectAccountItem

internal class SelectAccountDiffUtil : DiffUtil.ItemCallback<SelectAccountItem>() {
    override fun areItemsTheSame(oldItem: SelectAccountItem, newItem: SelectAccountItem) =
        if (oldItem is AccountItem && newItem is AccountItem) oldItem.account.uid == newItem.account.uid else oldItem == newItem

    override fun areContentsTheSame(oldItem: SelectAccountItem, newItem: SelectAccountItem) = oldItem == newItem
}
