package androidx.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.R
import com.dornedex.data.model.analytics.product.ProductAnalyticsCallback
import com.dornedex.mobileservicescore.appreview.AppReviewManager
import com.dornedex.photoview.PhotoGestureDetector
import com.dornedex.photoview.PhotoViewAttacher
import com.dornedex.presentation.auth.enterphone.EnterPhoneFragment
import com.dornedex.presentation.auth.restore.RestoreCallback
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.catalog.filters.FiltersCallback
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import com.dornedex.presentation.notifications.NotificationsFragment
import com.dornedex.presentation.notifications.adapter.NotificationsAdapter
import com.dornedex.presentation.productcard.sizetutorial.ProductSizeTutorialFragment
import com.dornedex.presentation.productcard.sizetutorial.ProductSizeTutorialFragment.TabSelectionListener
import com.dornedex.presentation.profile.certificate.GiftCardProfileFragment
import com.dornedex.presentation.profile.certificate.adapter.GiftCardsAdapter
import com.dornedex.presentation.profile.faq.FaqFragment
import com.dornedex.presentation.profile.orders.list.order.OrderFragment
import com.dornedex.presentation.profile.orders.list.order.RetryDownloadCallback
import com.dornedex.presentation.profile.orders.list.order.adapter.order.OrderAdapter
import com.dornedex.presentation.profile.rate.RateAppBottomDialog
import com.dornedex.presentation.profile.subscriptions.SubscriptionDeleteCallback
import com.dornedex.presentation.profile.subscriptions.SubscriptionProductCallback
import com.dornedex.presentation.profile.subscriptions.SubscriptionsFragment
import com.dornedex.presentation.profile.subscriptions.adapter.SubscriptionsAdapter
import com.dornedex.presentation.wishlist.WishListDeleteCallback
import com.dornedex.presentation.wishlist.WishListFragment
import com.dornedex.presentation.wishlist.WishListProductCallback
import com.dornedex.presentation.wishlist.adapter.WishListAdapter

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
        var bundle: Bundle? = null
        var result: Any? = null
        var graphId = 0
        val target = b
        return when (a) {
            0 -> {
                // Yields null when the link has no URI string or the URI has no fragment part.
                // Otherwise it yields the argument names collected from the fragment, paired with
                // the pattern built from it.
                val uriString = (target as NavDeepLink).a
                if (uriString != null) {
                    val uri = Uri.parse(uriString)
                    if (uri.fragment != null) {
                        val args = ArrayList<String>()
                        val uri2 = Uri.parse(uriString)
                        val fragment = uri2.fragment!!
                        val pattern = StringBuilder()
                        NavDeepLink.a(fragment, args, pattern)
                        val patternString = pattern.toString()
                        result = Pair(args, patternString)
                    }
                }
                result
            }
            1 -> {
                val navHostFragment = target as NavHostFragment
                // The context check is the first step, so invoking this before the fragment is
                // attached throws IllegalStateException and nothing is registered.
                val context = navHostFragment.context ?: throw IllegalStateException(
                    "NavController cannot be created before the fragment is attached"
                )
                val navHostController = NavHostController(context)
                navHostController.setLifecycleOwner(navHostFragment)
                navHostController.setViewModelStore(navHostFragment.viewModelStore)
                val navController = navHostController.b
                val navigatorProvider = navController.s_2
                val requiredContext = navHostFragment.requireContext()
                val childFragmentManager = navHostFragment.childFragmentManager
                // The dialog navigator is added before the fragment navigator. Both use the child
                // fragment manager, so their transactions stay scoped to this host.
                navigatorProvider.addNavigator(
                    DialogFragmentNavigator(requiredContext, childFragmentManager)
                )
                val navigatorProvider2 = navController.s_2
                val requiredContext2 = navHostFragment.requireContext()
                val childFragmentManager2 = navHostFragment.childFragmentManager
                // An id of 0 or -1 counts as missing.
                val id = navHostFragment.getId()
                // Fall back to the default container when the fragment has no id of its own
                val effectiveId = if (id != 0 && id != -1) {
                    id
                } else {
                    R.id.nav_host_fragment_container
                }
                navigatorProvider2.addNavigator(
                    FragmentNavigator(requiredContext2, childFragmentManager2, effectiveId)
                )
                // Consuming restored state removes it from the registry, so this restore happens
                // at most once. The provider registered next supplies the state for the following
                // save.
                val savedStateRegistry = navHostFragment
                    .getSavedStateRegistry()
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (savedStateRegistry != null) {
                    navHostController.restoreState(savedStateRegistry)
                }
                navHostFragment
                    .getSavedStateRegistry()
                    .registerSavedStateProvider(
                        "android-support-nav:fragment:navControllerState",
                        androidx.navigation.fragment.k(navHostController)
                    )
                // A graph id restored from saved state overwrites the fragment's field. This lets
                // a recreated host rebuild the same graph without reading its arguments.
                val savedStateRegistry2 = navHostFragment
                    .getSavedStateRegistry()
                    .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (savedStateRegistry2 != null) {
                    navHostFragment.graphId = savedStateRegistry2
                        .getInt("android-support-nav:fragment:graphId")
                }
                navHostFragment
                    .getSavedStateRegistry()
                    .registerSavedStateProvider(
                        "android-support-nav:fragment:graphId",
                        androidx.navigation.fragment.l(navHostFragment)
                    )
                // A nonzero id on the fragment, whether restored or set earlier, takes precedence
                // over the arguments. In that case the start destination arguments are never read.
                val savedGraphId = navHostFragment.graphId
                if (savedGraphId != 0) {
                    navController.t(
                        (navHostController.h_3.value as j0).b(savedGraphId),
                        null
                    )
                } else {
                    val arguments = navHostFragment.arguments
                    if (arguments != null) {
                        graphId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    if (arguments != null) {
                        bundle = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    // Zero means the arguments name no graph. The controller is then returned with
                    // no graph set.
                    if (graphId != 0) {
                        navHostController.j(graphId, bundle)
                    }
                }
                navHostController
            }
            2 -> {
                (target as M).invoke()
                Unit
            }
            3 -> {
                val attacher = target as PhotoViewAttacher
                val context = attacher.imageView.getContext()
                val data = attacher.gestureListener
                PhotoGestureDetector(context, data)
            }
            4 -> {
                val fragment = target as EnterPhoneFragment
                val viewModel = fragment.getViewModel()
                val destinations = viewModel.destinations
                val settings = viewModel.resourcesRepository.getSettings()
                // Falls back to 74 when the settings or their themes are null.
                val themeId = settings?.themes?.bonusPolicy ?: 74
                viewModel.navigate(destinations.toPage(themeId))
                Unit
            }
            5 -> {
                val fragment = target as CatalogFragment
                // The category, sex and custom filter are read when this runs, not when this
                // object was created.
                fragment.getViewModel().loadProducts(
                    fragment.categoryType,
                    fragment.sex,
                    fragment.customFilterForQuery
                )
                Unit
            }
            6 -> {
                val fragment = target as NotificationsFragment
                // Each call builds a new adapter whose item callback is bound to the fragment.
                val itemCallback = androidx.navigation.internal.o(fragment, 4)
                NotificationsAdapter(itemCallback)
            }
            7 -> {
                val fragment = target as ProductSizeTutorialFragment
                TabSelectionListener(fragment)
            }
            8 -> {
                val fragment = target as GiftCardProfileFragment
                // The offer callback and the contact callback both hold the fragment. They must
                // stay in this order to match the adapter's parameters.
                val offerCallback = RestoreCallback(fragment, 11)
                val contactCallback = androidx.work.impl.z(fragment, 12)
                GiftCardsAdapter(offerCallback, contactCallback)
            }
            9 -> {
                val fragment = target as FaqFragment
                BaseViewModel.navigateBack(
                    fragment.getViewModel(),
                    null,
                    false,
                    null,
                    15
                )
                Unit
            }
            10 -> {
                val fragment = target as OrderFragment
                val retryDownload = RetryDownloadCallback(fragment)
                OrderAdapter(retryDownload)
            }
            11 -> {
                val dialog = target as RateAppBottomDialog
                val context = dialog.requireContext()
                AppReviewManager(context)
            }
            12 -> {
                val fragment = target as SubscriptionsFragment
                val deleteCallback = SubscriptionDeleteCallback(fragment)
                val discountCallback = androidx.navigation.internal.n(fragment, 17)
                val openProduct = SubscriptionProductCallback(fragment)
                val openPage = androidx.navigation.fragment.c(fragment, 9)
                // The four callbacks are passed in a fixed order: delete, discount, open product,
                // open page.
                SubscriptionsAdapter(deleteCallback, discountCallback, openProduct, openPage)
            }
            13 -> {
                val fragment = target as WishListFragment
                val openProduct = WishListProductCallback(fragment)
                val payOrderCallback = FiltersCallback(fragment, 4)
                val deleteCallback = WishListDeleteCallback(fragment)
                val giftCard = ProductAnalyticsCallback(fragment, 16)
                // Argument order must match the adapter: open product, pay order, delete, gift
                // card.
                WishListAdapter(openProduct, payOrderCallback, deleteCallback, giftCard)
            }
            else -> (
                ((target as ArrayList<*>).get(0)) as kotlin.reflect.p).b()
        }
    }
}
