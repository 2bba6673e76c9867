/*
 * Routes a click to one of several item callbacks, chosen by an integer click type fixed at
 * construction. The constructor stores the type, the receiving holder or fragment, and the item
 * payload. onClick casts the holder and payload to the pair that type expects and invokes that
 * holder's callback with the item. Because the switch decides the casts, a caller must pair each
 * type with matching objects, or the click throws ClassCastException.
 */
package com.dornedex.presentation.dialogs.inapp;

import android.view.View;

import com.dornedex.data.model.cart.CartItem;
import com.dornedex.data.model.cart.ui.CartItemClickType;
import com.dornedex.data.model.giftcard.profile.GiftCardItem;
import com.dornedex.data.model.giftcard.profile.GiftCardProfileInfo;
import com.dornedex.data.model.inapp.InApp;
import com.dornedex.data.model.order.Order;
import com.dornedex.data.model.product.ProductShort;
import com.dornedex.data.model.profile.ProfileItem;
import com.dornedex.data.model.stories.Story;
import com.dornedex.presentation.order.payment.adapter.GiftCardViewHolder;
import com.dornedex.presentation.profile.adapter.ProfileItemAdapter;
import com.dornedex.presentation.profile.certificate.adapter.GiftCardInfoViewHolder;
import com.dornedex.presentation.profile.orders.list.adapter.OrderViewHolder;
import com.dornedex.presentation.shoppingcart.adapter.ShoppingCartItemViewHolder;
import com.dornedex.presentation.stories.all.adapter.StoryViewHolder;
import com.dornedex.presentation.wishlist.adapter.WishlistViewHolder;


/**
 * Each instance is bound to one item, so a view rebound to a different item needs a new listener
 * to report the new payload.
 */
public final class AdapterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 each name a target, and any other value, negative
     * included, falls to the wishlist branch.
     */
    public final int clickType;

    public final Object holder;

    /**
     * Handed unchanged to the chosen callback, and its runtime type must match the branch; for
     * example, type 4 needs an Order.
     */
    public final Object payload;

    public AdapterClickListener(final int clickType, final Object holder, final Object payload) {
        this.clickType = clickType;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                InAppDialogFragment inAppDialogFragment = (InAppDialogFragment) this.holder;
                InApp inApp = (InApp) this.payload;
                // Type 0 is the only branch that calls a method on the fragment directly instead
                // of a stored callback.
                inAppDialogFragment.handleButtonAction(inApp);
                return;
            case 1:
                GiftCardViewHolder giftCardViewHolder = (GiftCardViewHolder) this.holder;
                GiftCardProfileInfo giftCardProfileInfo = (GiftCardProfileInfo) this.payload;
                giftCardViewHolder.getOnItemClick().invoke(giftCardProfileInfo);
                return;
            case 2:
                ProfileItemAdapter.CityLocationViewHolder cityLocationViewHolder = (ProfileItemAdapter.CityLocationViewHolder) this.holder;
                ProfileItem.CityLocation cityLocation = (ProfileItem.CityLocation) this.payload;
                cityLocationViewHolder.getItemClickListener().invoke(cityLocation);
                return;
            case 3:
                GiftCardInfoViewHolder giftCardInfoViewHolder = (GiftCardInfoViewHolder) this.holder;
                GiftCardItem.GiftCardInfo giftCardInfo = (GiftCardItem.GiftCardInfo) this.payload;
                giftCardInfoViewHolder.getOnItemClick().invoke(giftCardInfo);
                return;
            case 4:
                OrderViewHolder orderViewHolder = (OrderViewHolder) this.holder;
                Order order = (Order) this.payload;
                orderViewHolder.getOnButtonClick().invoke(order);
                return;
            case 5:
                ShoppingCartItemViewHolder shoppingCartItemViewHolder = (ShoppingCartItemViewHolder) this.holder;
                CartItem cartItem = (CartItem) this.payload;
                // The cart branch hard-codes the click kind, so a cart click through this listener
                // is always reported as INCREASE.
                shoppingCartItemViewHolder.getClickListener().invoke(cartItem, CartItemClickType.INCREASE);
                return;
            case 6:
                StoryViewHolder storyViewHolder = (StoryViewHolder) this.holder;
                Story story = (Story) this.payload;
                storyViewHolder.getOnItemClick().invoke(story);
                return;
            default:
                // Reached for type 7 and for any unlisted value, so a mismatched type lands here
                // and fails on the cast.
                WishlistViewHolder wishlistViewHolder = (WishlistViewHolder) this.holder;
                ProductShort productShort = (ProductShort) this.payload;
                wishlistViewHolder.getClick().invoke(productShort);
                return;
        }
    }
}
