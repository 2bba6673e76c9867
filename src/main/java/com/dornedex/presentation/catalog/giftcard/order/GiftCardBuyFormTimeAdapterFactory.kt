/*
 * Factory that builds a new GiftCardOptionAdapter on every call. Its callback is a
 * GiftCardBuyFormTimeOptionHandler bound to the same fragment, so picks update the time option.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.presentation.catalog.giftcard.order.adapter.GiftCardOptionAdapter

class GiftCardBuyFormTimeAdapterFactory(
    private val fragment: GiftCardBuyFormFragment
) : () -> GiftCardOptionAdapter {

    override operator fun invoke(): GiftCardOptionAdapter {
        return GiftCardOptionAdapter(GiftCardBuyFormTimeOptionHandler(fragment))
    }
}
