/*
 * Routes a view click to one of several list callbacks, chosen by an integer type fixed at
 * construction. Each branch casts the stored receiver and argument to the types that branch
 * expects. Callers must pair each type with a matching receiver and argument. A mismatch is not
 * caught when the listener is built; it throws ClassCastException only when the click happens. The
 * delivery adapter uses type 0 to reach the view holder's onConditionsClick.
 */
package com.dornedex.presentation.order.deliverytype.adapter

import android.view.View
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.cart.ui.CartItemClickType
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.product.ProductItem
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.ProductSize
import com.dornedex.data.model.product.SubscriptionItem
import com.dornedex.presentation.profile.orders.list.adapter.ProductPreviewViewHolder
import com.dornedex.presentation.profile.subscriptions.adapter.SubscriptionViewHolder
import com.dornedex.presentation.productsize.adapter.SelectSizeViewHolder
import com.dornedex.presentation.shoppingcart.adapter.ShoppingCartItemViewHolder
import com.dornedex.presentation.stories.all.adapter.ProductStoryViewHolder
import ru.evtatia.sdk.auth.support.EmailTechnicalSupportDialog
import ru.evtatia.sdk.kassa.payments.paymentOptionList.I1
import ru.evtatia.sdk.kassa.payments.paymentOptionList.P
import ru.evtatia.sdk.kassa.payments.paymentOptionList.b0
import ru.evtatia.sdk.march.j

// Click listener shared by several lists; type selects which action runs.
class DeliveryTypeClickDispatcher(
    val type: Int,
    val receiver: Any,
    val argument: Any
) : View.OnClickListener {

    /**
     * Only type 6 passes on the clicked view; every other branch ignores it.
     */
    override fun onClick(view: View) {
        when (this.type) {
            0 -> (this.receiver as DeliveryInfoViewHolder).onConditionsClick(this.argument as DeliveryInfo)
            1 -> (this.receiver as SelectSizeViewHolder).onClick(this.argument as ProductSize)
            2 -> (this.receiver as ProductPreviewViewHolder).showProductCard(this.argument as ProductItem)
            3 -> (this.receiver as SubscriptionViewHolder).onActionClick(this.argument as SubscriptionItem)
            // Type 4 always reports the click kind as CartItemClickType.WISHLIST.
            4 -> (this.receiver as ShoppingCartItemViewHolder).clickListener(this.argument as CartItem, CartItemClickType.WISHLIST)
            5 -> (this.receiver as ProductStoryViewHolder).click(this.argument as ProductShort)
            6 -> EmailTechnicalSupportDialog.f(this.receiver as EmailTechnicalSupportDialog, this.argument as View, view)
            else -> {
                // Every type outside 0 to 6, including negative values, ends up here. An
                // unexpected type is therefore cast to these classes and fails on the receiver
                // cast.
                val owner = this.receiver as b0
                val paymentOption = this.argument as P
                (owner.a.e.value as j<Any?, Any?, Any?>).h(I1(paymentOption.a, paymentOption.b))
            }
        }
    }
}
