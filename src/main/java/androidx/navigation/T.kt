/*
 * Runs one no-argument action on target, chosen by kind: reading a deep link's pattern, building
 * listeners and adapters for fragments, reading theme colors, or calling view model steps. Each
 * branch casts target to the one class it expects, so a kind paired with the wrong target throws
 * ClassCastException. Branches that only act return Unit, and the rest return the built object or
 * value. Any kind outside 0 to 15 goes to the else branch, which reads the property held first in
 * a list.
 */
package androidx.navigation

import android.view.GestureDetector
import com.dornedex.R
import com.dornedex.extensions.hideKeyboard
import com.dornedex.extensions.themeColor
import com.dornedex.presentation.catalog.categories.CatalogCategoriesFragment
import com.dornedex.presentation.base.DispatchingFunction1
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.catalog.productlist.adapter.image.ImageAdapter
import com.dornedex.presentation.dialogs.inapp.InAppDialogFragment
import com.dornedex.presentation.notifications.NotificationsFragment
import com.dornedex.presentation.order.deliverytype.DeliveryTypeFragment
import com.dornedex.presentation.order.payment.podeli.PaymentWebViewFragment
import com.dornedex.presentation.order.pickup.list.DeliveryListFragment
import com.dornedex.presentation.order.pickup.list.PickupListAdapter
import com.dornedex.presentation.productcard.care.ProductCareFragment
import com.dornedex.presentation.profile.orders.list.OrdersListFragment
import com.dornedex.presentation.profile.orders.list.order.OrderFragment
import com.dornedex.presentation.profile.stores.storelist.StoreListFragment
import com.dornedex.presentation.profile.stores.storelist.StoreListViewModel
import com.dornedex.presentation.shoppingcart.CartFragment
import com.dornedex.presentation.shoppingcart.CartItemClickListener
import com.dornedex.presentation.shoppingcart.adapter.ShoppingCartItemAdapter
import com.dornedex.presentation.wishlist.WishListFragment

/** Groups several no-argument callbacks bound to [target], selected by [kind]. */
class T(val target: Any, val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? = when (kind) {
    0 -> {
        val uriString = (target as NavDeepLink).uriPattern
        // A null uri string yields false without matching the query pattern.
        uriString != null && Regex("^[^?#]+\\?([^#]*).*").matches(uriString)
    }
    1 -> {
        (target as CatalogCategoriesFragment).TabSelectionListener()
    }
    2 -> {
        (target as GiftCardFragment).hideKeyboard(null)
        Unit
    }
    3 -> {
        val fragment = target as CatalogFragment
        // The fragment's context is read at call time, and it is null while the fragment is
        // detached.
        GestureDetector(
            fragment.context,
            com.dornedex.presentation.catalog.productlist.ScrollListener(fragment)
        )
    }
    4 -> {
        (target as ImageAdapter).onImageClick.invoke()
        Unit
    }
    // With no context, the fixed fallback value is returned instead of the theme color.
    5 -> {
        (target as InAppDialogFragment).context?.getColor(R.color.on_surface_60) ?: -16777216
    }
    6 -> {
        (target as NotificationsFragment).viewModel.navigateWith()
        Unit
    }
    7 -> {
        (target as DeliveryTypeFragment).viewModel.navigateWith()
        Unit
    }
    8 -> {
        (target as PaymentWebViewFragment).WebClient()
    }
    9 -> {
        // The cast treats the dispatcher as taking a String, the form that PickupListAdapter's
        // callback needs.
        @Suppress("UNCHECKED_CAST")
        PickupListAdapter(DispatchingFunction1(target as DeliveryListFragment, 6) as (String) -> Unit)
    }
    10 -> {
        (target as ProductCareFragment).viewModel.initialized = true
        Unit
    }
    11 -> {
        (target as OrdersListFragment).adapter.refresh()
        Unit
    }
    // Without a context, the result is -1 instead of the resolved theme color.
    12 -> {
        (target as OrderFragment).context?.let { themeColor(R.attr.colorSecondaryVariant, it) } ?: -1
    }
    13 -> {
        val fragment = target as StoreListFragment
        val viewModel = fragment.viewModel
        // The fragment's page value is passed as the store id of the filter request.
        val storeId = fragment.page
        viewModel.filterRequests.tryEmit(StoreListViewModel.FilterRequest(storeId))
        Unit
    }
    14 -> {
        val fragment = target as CartFragment
        // The image width comes from a dimension resource in whole pixels, and clicks go to a
        // listener bound to the fragment.
        ShoppingCartItemAdapter(
            imageWidth = fragment.resources.getDimensionPixelSize(R.dimen.cart_item_image_width),
            onClick = CartItemClickListener(fragment)
        )
    }
    15 -> {
        (target as WishListFragment).viewModel.retryLastLoad()
        Unit
    }
    else -> ((target as List<*>)[0] as kotlin.reflect.KProperty0<*>).get()
  }
}
