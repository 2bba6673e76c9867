package androidx.navigation

import android.net.Uri
import android.view.GestureDetector
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.mobileservicescore.appreview.FallbackAppReviewManager
import com.dornedex.photoview.PhotoViewAttacher
import com.dornedex.presentation.auth.enterphone.EnterPhoneFragment
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.notifications.NotificationsFragment
import com.dornedex.presentation.notifications.adapter.NotificationsAdapter
import com.dornedex.presentation.productcard.sizetutorial.ProductSizeTutorialFragment
import com.dornedex.presentation.productcard.sizetutorial.ProductSizeTutorialFragment.TabSelectionListener
import com.dornedex.presentation.profile.certificate.GiftCardProfileFragment
import com.dornedex.presentation.profile.certificate.adapter.GiftCardItemAdapter
import com.dornedex.presentation.profile.faq.FaqFragment
import com.dornedex.presentation.profile.orders.list.order.OrderFragment
import com.dornedex.presentation.profile.orders.list.order.OrderItemClickListener
import com.dornedex.presentation.profile.orders.list.order.adapter.order.OrderAdapter
import com.dornedex.presentation.profile.rate.RateAppBottomDialog
import com.dornedex.presentation.profile.subscriptions.SubscriptionItemActionHandler
import com.dornedex.presentation.profile.subscriptions.SubscriptionProductClickListener
import com.dornedex.presentation.profile.subscriptions.SubscriptionsFragment
import com.dornedex.presentation.profile.subscriptions.adapter.SubscriptionsAdapter
import com.dornedex.presentation.wishlist.WishListFragment
import com.dornedex.presentation.wishlist.WishlistItemClickListener
import com.dornedex.presentation.wishlist.WishlistProductActionListener
import com.dornedex.presentation.wishlist.adapter.WishlistAdapter

// Several deferred initializers in one class; [a] selects the one applied to [b].
class V constructor(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : () -> Any?
{
    /**
     * Every branch casts [b] to the type its selector expects, so a mismatched [a] and [b] pair
     * throws ClassCastException only when invoked, not when constructed.
     */
    override fun invoke(): Any? {
        var result: Any? = null
        val target = b
        return when (a) {
            0 -> {
                // Yields null when the link has no URI string or the URI has no fragment part.
                // Otherwise it yields the argument names collected from the fragment, paired with
                // the pattern built from it.
                val uriString = (target as NavDeepLink).uriPattern
                if (uriString != null) {
                    val uri = Uri.parse(uriString)
                    if (uri.fragment != null) {
                        val args = ArrayList<String>()
                        val uri2 = Uri.parse(uriString)
                        val fragment = uri2.fragment!!
                        val pattern = StringBuilder()
                        // The library's regex builder is private: each {name} becomes a group, the
                        // text between them is quoted.
                        var appendPos = 0
                        for (match in Regex("\\{(.+?)\\}").findAll(fragment)) {
                            args.add(match.groupValues[1])
                            if (match.range.first > appendPos) pattern.append(Regex.escape(fragment.substring(appendPos, match.range.first)))
                            pattern.append("([^/]+?)")
                            appendPos = match.range.last + 1
                        }
                        if (appendPos < fragment.length) pattern.append(Regex.escape(fragment.substring(appendPos)))
                        val patternString = pattern.toString()
                        result = Pair(args, patternString)
                    }
                }
                result
            }
            1 -> {
                // The host's own controller: the library builds it the same way (dialog and fragment
                // navigators on the child fragment manager, saved state and graph restored) on
                // first access.
                (target as NavHostFragment).navController
            }
            2 -> {
                (target as () -> Any?).invoke()
                Unit
            }
            3 -> {
                val attacher = target as PhotoViewAttacher
                val context = attacher.imageView.getContext()
                val data = attacher.gestureListener
                GestureDetector(context, data)
            }
            4 -> {
                // The terms of use's FAQ page (74); this version's settings name no other.
                (target as EnterPhoneFragment).viewModel.openTermsOfUse()
                Unit
            }
            5 -> {
                val fragment = target as CatalogFragment
                // The category and filters are read from the view model's state when this runs, not
                // when this object was created.
                fragment.viewModel.requestProducts(null)
                Unit
            }
            6 -> {
                val fragment = target as NotificationsFragment
                // Each call builds a new adapter whose item callback is bound to the fragment.
                val itemCallback = androidx.navigation.internal.o(fragment, 4)
                NotificationsAdapter { itemCallback(it) }
            }
            7 -> {
                val fragment = target as ProductSizeTutorialFragment
                TabSelectionListener(fragment)
            }
            8 -> {
                val fragment = target as GiftCardProfileFragment
                // The card callback and the add callback both go to the view model. They must stay in
                // this order to match the adapter's parameters.
                val viewModel = fragment.viewModel
                GiftCardItemAdapter(viewModel::onCardClick, viewModel::onAddClick)
            }
            9 -> {
                val fragment = target as FaqFragment
                fragment.viewModel.navigateWith(null, false)
                Unit
            }
            10 -> {
                val fragment = target as OrderFragment
                OrderAdapter(OrderItemClickListener(fragment))
            }
            11 -> {
                val dialog = target as RateAppBottomDialog
                val context = dialog.requireContext()
                FallbackAppReviewManager(context)
            }
            12 -> {
                val fragment = target as SubscriptionsFragment
                val openProduct = SubscriptionProductClickListener(fragment)
                val deleteCallback = androidx.navigation.internal.n(fragment, 17)
                val action = SubscriptionItemActionHandler(fragment)
                // The four callbacks are passed in a fixed order: open product, delete (its
                // confirmation), the size's action, the product shown on screen.
                SubscriptionsAdapter(openProduct, { deleteCallback(it) }, action, fragment.viewModel::showOnScreen)
            }
            13 -> {
                val fragment = target as WishListFragment
                val openProduct = WishlistItemClickListener(fragment)
                val viewModel = fragment.viewModel
                // Argument order must match the adapter: open product, like, the product's action,
                // the product shown on screen.
                WishlistAdapter(
                    openProduct,
                    { like, product -> viewModel.wishlistViewModelDelegateImpl.updateWishlist(like, product) },
                    WishlistProductActionListener(fragment),
                    { product -> viewModel.selectedProducts.add(product) },
                )
            }
            else -> (
                ((target as ArrayList<*>).get(0)) as () -> Any?).invoke()
        }
    }
}
