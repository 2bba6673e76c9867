/*
 * Routes one-argument callbacks to screen logic. The constructor pairs a target with an integer
 * kind, and invoke casts the target and the argument to the types that kind expects before acting.
 * Most kinds forward to a view model, a fragment's views or a handler and return Unit. Kind 13
 * instead returns a formatted map entry string. Kind 0 wraps a plain lambda, and any kind not
 * matched from 0 to 14 falls to the final branch.
 */
package com.dornedex.presentation.base

import androidx.navigation.NavDeepLinkRequest
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.catalog.CatalogCategory
import com.dornedex.data.model.giftcard.GiftCardSum
import com.dornedex.data.model.giftcard.SumType
import com.dornedex.data.model.icon.Icons
import com.dornedex.data.model.order.ItemOrder
import com.dornedex.data.model.order.Order
import com.dornedex.extensions.attachToLayout
import com.dornedex.extensions.hideKeyboard
import com.dornedex.extensions.setPriceWithDiscount
import com.dornedex.presentation.catalog.categories.CatalogCategoriesFragment
import com.dornedex.presentation.catalog.categories.CatalogCategoriesToSubcategoriesAction
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.presentation.order.payment.podeli.PaymentWebViewFragment
import com.dornedex.presentation.order.pickup.list.DeliveryListFragment
import com.dornedex.presentation.productcard.screen.ProductCardEventHandler
import com.dornedex.presentation.productcard.screen.ProductCardFragment
import com.dornedex.presentation.profile.adapter.ProfileItemAdapter
import com.dornedex.presentation.profile.orders.list.OrdersListFragment
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.ReturnReasonsFragment
import com.dornedex.presentation.profile.stores.ActionStoresFragmentStoreBottomFragment
import com.dornedex.presentation.profile.stores.storelist.StoreListFragment
import com.dornedex.presentation.views.customsnackbar.AdvancedSnackbar
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.KSerializer
import okhttp3.internal.cache.DiskLruCache
import java.io.IOException

/**
 * Single-argument callback whose behaviour is selected by [kind] and applied to [target].
 */
class DispatchingFunction1(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * A target or argument of the wrong type for the chosen kind throws ClassCastException at its
     * cast.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as (Any?) -> Any?).invoke(p1)
            // The wrapped lambda's result is discarded, so this kind always yields Unit.
            Unit
        }
        1 -> {
            val fragment = target as CatalogCategoriesFragment
            val category = p1 as CatalogCategory
            val viewModel = fragment.viewModel
            val bottomNavigationStack = fragment.navArgs.bottomNavigationStack
            val destinations = viewModel.destinations
            val analytics = viewModel.catalogAnalyticsRepository
            val name = category.categoryPath
            val link = category.link
            val common = category.isCommon
            // Every tapped category is tracked by its path before navigation, whichever branch
            // follows.
            analytics.trackName(name)
            // There are three routes. A leaf that is not common resolves its link into a deep link
            // URI, using its name as the title. A common category goes through buildDeepLinkTarget
            // whether or not it has children. Any other category, one with children, opens the
            // subcategories screen with the same bottom navigation stack.
            if (category.childs.isEmpty() && !common) {
                    val title = category.name
                    val link2 = destinations.deeplinkParserManager.resolveDeeplink(bottomNavigationStack, link, title)
                    viewModel.navigate(
                        NavigationCommand.DeepLinkCommand(
                            NavDeepLinkRequest.Builder.fromUri(link2).build(),
                            null,
                        ),
                    )
            } else if (common) {
                    viewModel.navigate(destinations.buildDeepLinkTarget(link))
            } else {
                    viewModel.navigate(
                        NavigationCommand.ToCommand(
                            CatalogCategoriesToSubcategoriesAction(category, bottomNavigationStack),
                        ),
                    )
            }
            Unit
        }
        2 -> {
            val fragment = target as GiftCardFragment
            val sum = p1 as GiftCardSum
            fragment.hideKeyboard(null)
            val viewModel = fragment.viewModel
            val stateFlow = viewModel.giftCardState
            val current = stateFlow.value
            // With no state yet, the list update is skipped and the later copy yields null, so
            // nothing is written.
            if (current != null) {
                // Rebuilds the list so that only entries whose sum equals the tapped sum are
                // flagged as selected, and equal sums on several entries are all flagged. With
                // sums 500, 1000 and 3000 and a tap on 1000, only the second entry is true.
                val updated = current.availableSums.map { item ->
                    GiftCardSum(item.type, item.sum, item.sum == sum.sum)
                }
                stateFlow.value = current.copy(availableSums = updated)
            }
            // Re-read after the list update so the following copy keeps the new selection flags.
            val value = stateFlow.value
            // An INTEGER tap validates and selects its own sum. Any other type validates and
            // selects the custom amount already held in otherSum, which may be null.
            val selected = if (sum.type == SumType.INTEGER) {
                        viewModel.validateCustomSum(sum.sum)
                        value?.copy(selectedSumType = sum.type, selectedSum = sum.sum)
            } else {
                val otherSum = value?.otherSum
                        viewModel.validateCustomSum(otherSum)
                        value?.copy(selectedSumType = sum.type, selectedSum = otherSum)
            }
            if (selected != null) {
                stateFlow.value = selected
            }
            Unit
        }
        3 -> {
            val fragment = target as CatalogFragment
            // Shows the page one past the received index, so index 2 displays page 3.
            fragment.binding.viewPagerBanners.currentItem = (p1 as Int) + 1
            Unit
        }
        4 -> {
            val activity = target as MainActivity
            // Only a successful load updates badges. Failure, idle and loading leave them as they
            // are.
            when (val resource = p1 as Resource<*>) {
                is Resource.Failure -> { }
                is Resource.Success<*> -> {
                        val badge = resource.data as Icons
                        // Counts come from the cart and wishlist icons and are null when an icon
                        // is absent.
                        activity.updateBadgeCount(
                            badge.cart?.count,
                            BottomNavigationStack.SHOPPING_CART,
                        )
                        activity.updateBadgeCount(
                            badge.wishlist?.count,
                            BottomNavigationStack.WISH_LIST,
                        )
                }
                is Resource.Idle -> { }
                is Resource.Loading -> { }
            }
            Unit
        }
        5 -> {
            val fragment = target as PaymentWebViewFragment
            val url = p1 as String
            // Loads the received URL in the fragment's web view.
            fragment.binding.webView.loadUrl(url)
            Unit
        }
        6 -> {
            val fragment = target as DeliveryListFragment
            // The received string is handed unchanged to selectPoint.
            fragment.pickupViewModel.selectPoint(p1 as String)
            Unit
        }
        7 -> {
            val fragment = target as ProductCardFragment
            when (val resource = p1 as Resource<*>) {
                is Resource.Failure -> {
                        // Only failures surface, as a snackbar with the error's message anchored
                        // to the content layout. Other states do nothing.
                        val snackbar = fragment.showSnackbar(-1, resource.error.message)
                        val view = fragment.binding.contentLayout
                        snackbar.attachToLayout(view)
                }
                is Resource.Idle -> { }
                is Resource.Loading -> { }
                is Resource.Success<*> -> { }
            }
            Unit
        }
        8 -> {
            // This version's profile tiles hold no subscriptions tile to report.
            target as ProfileItemAdapter.TilesViewHolder
            Unit
        }
        9 -> {
            val fragment = target as OrdersListFragment
            val order = p1 as Order
            // The payment manager turns the order into an intent, which is then started through
            // contactsLauncher.
            val intent = fragment.paymentManager.createTokenizeIntent(order)
            fragment.contactsLauncher.launch(intent)
            Unit
        }
        10 -> {
            val fragment = target as ReturnReasonsFragment
            // Expects a Triple of item, selected count and total count. With 2 of 5, the subtitle
            // is the product_count string formatted with 2 and 5.
            val (itemOrder, selectedCount, totalCount) = p1 as Triple<ItemOrder, Int, Int>
            fragment.binding.toolbar.subtitle = fragment.getString(
                R.string.product_count,
                selectedCount,
                totalCount,
            )
            // The screen lays out no picture or colour swatch for the item in this version.
            fragment.binding.textViewShoppingCartItemPrice.setPriceWithDiscount(
                itemOrder.price,
                itemOrder.discountPrice,
            )
            fragment.binding.textViewShoppingCartItemTitle.text = itemOrder.title
            fragment.binding.textViewShoppingCartItemSubtitle.text = fragment.getString(
                R.string.shopping_cart_article,
                itemOrder.article,
            )
            // The size line shows the raw selectedSizeId value.
            fragment.binding.textViewShoppingCartItemSize.text = itemOrder.selectedSizeId
            Unit
        }
        11 -> {
            val fragment = target as StoreListFragment
            val storeId = p1 as Int
            // The stack name comes from the parent fragment's arguments. With no parent, no
            // arguments or no such key, it defaults to PROFILE.
            fragment.viewModel.navigate(
                NavigationCommand.ToCommand(
                        ActionStoresFragmentStoreBottomFragment(
                            storeId,
                            fragment.parentFragment?.arguments?.getString("bottomNavigationStack") ?: "PROFILE"
                        )
                    )
            )
            Unit
        }
        12 -> {
            val thing = target as ProductCardEventHandler
            val snackbar = p1 as AdvancedSnackbar
            // Passes the snackbar straight to the handler's invoke.
            thing.invoke(snackbar)
            Unit
        }
        13 -> {
            // Formats one entry as key=value and returns that String instead of Unit. Key a with
            // value 1 gives a=1, and a null key or value prints as null.
            val map = target as kotlin.collections.AbstractMap<*, *>
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key
            val value = entry.value
            // A map that contains itself is printed as "(this Map)" to avoid endless recursion
            StringBuilder()
                .append(if (key === map) "(this Map)" else key.toString())
                .append('=')
                .append(if (value !== map) value.toString() else "(this Map)")
                .toString()
        }
        14 -> {
            val thing = target as KSerializer<*>
            val clauseSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            // These element names, in this order, make up the descriptor. The element serializers
            // are private to the served library; their descriptors are read from its own.
            clauseSerialDescriptorBuilder.element("first", thing.descriptor.getElementDescriptor(0))
            clauseSerialDescriptorBuilder.element("second", thing.descriptor.getElementDescriptor(1))
            clauseSerialDescriptorBuilder.element("third", thing.descriptor.getElementDescriptor(2))
            Unit
        }
        // The served okhttp marks the journal's write errors itself (hasJournalErrors is private).
        else -> {
            target as DiskLruCache
            p1 as IOException
            Unit
        }
    }
}
