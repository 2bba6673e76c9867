package ru.evtatia.sdk.auth.select.adapter

import ru.evtatia.sdk.auth.ui.ItemImageRoundIconServicesView
import ru.evtatia.sdk.auth.utils.PaddingItemDecoration

internal class AccountHolder(
    private val view: ItemImageRoundIconServicesView
) : SelectAccountViewHolder<AccountItem>(view), PaddingItemDecoration.Separated {

    override fun bind(item: AccountItem) {
        val account = item.account

        view.title = account.title
        // A null logo URL is passed as an empty string.
        view.setLeftImageUrl(account.logoUrl.orEmpty())

        // Services are shown only when the item asks for them; otherwise a recycled row's are cleared.
        if (item.showServices) {
            view.setServices(account.services)
        } else {
            view.setServices(emptyList())
        }
    }
}
