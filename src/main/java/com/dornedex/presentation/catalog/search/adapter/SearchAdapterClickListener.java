/*
 * Routes a view click to one of several handlers chosen by an integer code. The constructor stores
 * a type code, a target object and an argument, and onClick casts both objects to the classes that
 * code expects before forwarding the click. Codes 0 to 7 go to search, landing, delivery address,
 * pickup point, phone change, cart, dialog and wishlist handlers, and any other code goes to
 * BankCardView.f. The three fields are final, so one instance always dispatches the same way. A
 * mismatch between the code and the object types shows up as a ClassCastException at click time,
 * not at construction.
 */
package com.dornedex.presentation.catalog.search.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.dornedex.R;
import com.dornedex.data.model.cart.CartItem;
import com.dornedex.data.model.cart.ui.CartItemClickType;
import com.dornedex.data.model.product.ProductShort;
import com.dornedex.data.model.search.SearchTap;
import com.dornedex.databinding.LargeFormBinding;
import com.dornedex.databinding.PhoneFormBinding;
import com.dornedex.extensions.FormatExtKt;
import com.dornedex.presentation.landing.adapter.product.LandingProductViewHolder;
import com.dornedex.presentation.order.address.enter.DeliveryAddressFragment;
import com.dornedex.presentation.order.pickup.point.PointDialogViewModel;
import com.dornedex.presentation.profile.personaldata.aboutme.changephone.ChangePhoneFragment;
import com.dornedex.presentation.shoppingcart.adapter.ShoppingCartItemViewHolder;
import com.dornedex.presentation.views.CustomDialog;
import com.dornedex.presentation.wishlist.adapter.WishlistViewHolder;


import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView;

public final class SearchAdapterClickListener implements View.OnClickListener {
    /**
     * Picks the case in onClick, and any value outside 0..7 reaches the default branch.
     */
    public final int type;
    /**
     * Receiver of the click, whose required class depends on type: for example, a
     * LandingProductViewHolder for 1 or a WishlistViewHolder for 7.
     */
    public final Object target;
    /**
     * Payload cast alongside target. For codes 2 and 4 it is a view binding read at click time, so
     * the text sent is what the fields hold when tapped, not when the listener was built.
     */
    public final Object argument;

    public SearchAdapterClickListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                final SearchTapCallbacks searchTapCallbacks = (SearchTapCallbacks) target;
                SearchTap tap = (SearchTap) argument;
                searchTapCallbacks.getOnSearchTapClick().invoke(tap);
                return;
            case 1:
                final LandingProductViewHolder landingHolder = (LandingProductViewHolder) target;
                final ProductShort product = (ProductShort) argument;
                // Sends the holder's current adapter position rather than the product, so the
                // callback gets the row's index as of this click. getBindingAdapterPosition can
                // give RecyclerView.NO_POSITION (-1) while the row is being removed.
                landingHolder.getOnItemClick().invoke(landingHolder.getBindingAdapterPosition());
                return;
            case 2:
                final DeliveryAddressFragment addressFragment = (DeliveryAddressFragment) target;
                final LargeFormBinding addressBinding = (LargeFormBinding) argument;
                DeliveryAddressFragment.Companion companion = DeliveryAddressFragment.Companion;
                // Sends the first and fourth inputs as text, and the trailing true goes to
                // submitAddress unchanged. A null Editable becomes the string "null" through
                // String.valueOf(Object) instead of throwing.
                addressFragment.getDeliveryAddressViewModel().submitAddress(String.valueOf(addressBinding.firstInput.getText()), String.valueOf(addressBinding.fourthInput.getText()), true);
                return;
            case 3:
                PointDialogViewModel pointDialogViewModel = (PointDialogViewModel) target;
                // The argument must be a String or null, and it is handed to call as is.
                pointDialogViewModel.call((String) argument);
                return;
            case 4:
                final ChangePhoneFragment phoneFragment = (ChangePhoneFragment) target;
                final PhoneFormBinding phoneBinding = (PhoneFormBinding) argument;
                // Joins code and number by plain concatenation before toPlusPhone, so a code "7"
                // and number "9001234567" become "79001234567".
                phoneFragment.getViewModel().getTime(FormatExtKt.toPlusPhone(phoneBinding.phone.getPhoneCode() + phoneBinding.phone.getPhoneNumber()));
                return;
            case 5:
                final ShoppingCartItemViewHolder cartHolder = (ShoppingCartItemViewHolder) target;
                final CartItem cartItem = (CartItem) argument;
                // ITEM tells the shared cart listener this was a tap on the whole card, not on
                // another control.
                cartHolder.getClickListener().invoke(cartItem, CartItemClickType.ITEM);
                return;
            case 6:
                final DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) target;
                final CustomDialog.Builder builder = (CustomDialog.Builder) argument;
                // Calls the listener directly with the builder's dialog, passing the positive
                // view's resource id as the button argument.
                listener.onClick(builder.dialog, R.id.textViewCustomDialogPositive);
                return;
            case 7:
                final WishlistViewHolder wishlistHolder = (WishlistViewHolder) target;
                final ProductShort wishlistProduct = (ProductShort) argument;
                // Unlike case 1, the product itself is forwarded, not the row position.
                wishlistHolder.getOnProductActionClick().invoke(wishlistProduct);
                return;
            default:
                // Any type other than 0 to 7 lands here, so target must be a BankCardView and
                // argument an Intent, or the casts throw.
                BankCardView.f((BankCardView) target, (Intent) argument, view);
                return;
        }
    }
}
