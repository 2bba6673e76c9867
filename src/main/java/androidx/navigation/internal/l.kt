/*
 * Wraps one behaviour, chosen by the integer a, as a one-argument function over the captured
 * object b, both fixed at construction. Each call casts b and the argument to the types its branch
 * expects, so a pairing of a and b that does not match throws ClassCastException. Branch 0 returns
 * a Boolean and branch 15 a String. Every other branch returns Unit after acting on a fragment,
 * view holder, view model, list or Firebase parameter builder. Codes outside 0 to 15 fall through
 * to appending the argument to a string list.
 */
package androidx.navigation.internal

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.NavDestination
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.dornedex.data.model.About
import com.dornedex.data.model.analytics.product.ProductFullListAnalytic
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.profile.TileType
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.presentation.catalog.categories.CatalogCategoriesFragment
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyFormFragment
import com.dornedex.presentation.catalog.search.CatalogSearchFragment
import com.dornedex.presentation.dialogs.inapp.InAppDialogFragment
import com.dornedex.presentation.landing.LandingFragment
import com.dornedex.presentation.notifications.NotificationsFragment
import com.dornedex.presentation.profile.about.AboutFragment
import com.dornedex.presentation.profile.adapter.ProfileItemAdapter
import com.dornedex.presentation.profile.certificate.GiftCardProfileFragment
import com.dornedex.presentation.profile.certificate.add.AddGiftCardBottomFragment
import com.dornedex.presentation.profile.faq.categories.FaqCategoriesFragment
import com.dornedex.presentation.profile.faq.categories.OpenSocialAppRunnable
import com.dornedex.presentation.profile.orders.list.OrdersListFragment
import com.dornedex.presentation.shoppingcart.CartFragment
import ru.tinkoff.dolyame.sdk.DolyameSdk
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase

/**
 * Обработчик с одним аргументом: по [a] выбирает действие над захваченным объектом [b].
 */
class l(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : (Any?) -> Any? {

    /**
     * Casts to generic types such as ArrayList<String> cannot be checked at runtime for their
     * element type, so only the outer class is verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(argument: Any?): Any? {
        // No branch checks the types before casting, so the caller must pair each code with the
        // matching kind of b.
        when (a) {
            0 -> {
                // The controller keeps its back-stack map private: the case takes that map.
                val registry = b as Map<*, *>
                // The destination's integer id is the lookup key, so two destinations sharing an
                // id give the same answer.
                val destination = argument as NavDestination
                // Yields true when the destination's id is absent from the map, so this branch
                // works as a predicate.
                return registry.containsKey(destination.id).not()
            }
            1 -> {
                // Each analytic item becomes one Bundle with seven keys, in list order. For
                // example, two items give an array of two bundles.
                val analytic = b as ProductFullListAnalytic
                val builder = argument as ParametersBuilder
                val items = analytic.items
                // The list is presized to the item count. An empty item list still produces an
                // empty array, which is passed on.
                val list = ArrayList<Bundle>(items.size)
                for (item in items) {
                    list.add(
                        bundleOf(
                            "item_list_name" to item.listName,
                            "item_id" to item.article,
                            "item_name" to item.itemName,
                            "item_category" to item.ga.category,
                            "item_variant" to item.itemVariant,
                            "item_brand" to "ExampleStore",
                            "price" to item.discountPrice
                        )
                    )
                }
                // The bundles are sent as an array under the standard ITEMS key. The builder is
                // changed in place, which is why the branch returns only Unit.
                builder.param(FirebaseAnalytics.Param.ITEMS, list.toTypedArray())
                return Unit
            }
            2 -> {
                val fragment = b as CatalogCategoriesFragment
                val deeplink = argument as String
                val vm = fragment.viewModel
                with(vm) {
                    // The deep link text is first turned into a navigation target by the view
                    // model's destinations helper, then handed to navigate.
                    navigate(destinations.buildDeepLinkTarget(deeplink))
                }
                return Unit
            }
            3 -> {
                val fragment = b as GiftCardBuyFormFragment
                val enabled = argument as Boolean
                // The flag is copied straight onto the buy button, so false disables it and true
                // enables it.
                fragment.viewBinding.buttonBuy.isEnabled = enabled
                return Unit
            }
            4 -> {
                val fragment = b as CatalogSearchFragment
                val result = argument as Resource<*>
                // Only a failure has a visible effect here, a snackbar with the error's message.
                // Loading, success and idle leave the screen as it is.
                when (result) {
                    is Resource.Loading -> {}
                    is Resource.Failure -> {
                        fragment.showSnackbar(-1, result.error.message)
                    }
                    is Resource.Success,
                    is Resource.Idle -> {}
                }
                return Unit
            }
            5 -> {
                val fragment = b as InAppDialogFragment
                argument as Boolean
                // The view model's navigateWith runs for either Boolean value.
                fragment.viewModel.navigateWith()
                return Unit
            }
            6 -> {
                val fragment = b as LandingFragment
                val product = argument as ProductShort
                val vm = fragment.viewModel
                // The requested state is the opposite of the current one. A product with
                // inWishlist true asks for removal, and one with false asks to be added.
                vm.wishlistEventViewModelDelegateImpl.updateWishlist(
                    product.inWishlist.not(),
                    product
                )
                return Unit
            }
            7 -> {
                val fragment = b as NotificationsFragment
                val isGranted = argument as Boolean
                // A granted permission refreshes the toggle button, while a refusal opens the
                // permission dialog with true.
                if (isGranted) {
                    fragment.updateToggleButton()
                } else {
                    fragment.showPermissionDialog(true)
                }
                return Unit
            }
            8 -> {
                val fragment = b as AboutFragment
                val result = argument as Resource<*>
                // The flipper state is set for every result, before the content is filled in for a
                // success. This version's about screen shows only its blocks.
                fragment.binding.stateViewFlipperAbout.setStateFromResult(result)
                // The data is cast to About only in the success case. Other results leave the
                // content untouched after the flipper update.
                when (result) {
                    is Resource.Loading,
                    is Resource.Failure -> {}
                    is Resource.Success -> fragment.onAboutSuccess(result.data as About)
                    is Resource.Idle -> {}
                }
                return Unit
            }
            9 -> {
                val holder = b as ProfileItemAdapter.TilesViewHolder
                argument as Unit
                // Any invocation, since the argument is always Unit, reports a click on the ORDERS
                // tile.
                holder.tileClickListener(TileType.ORDERS)
                return Unit
            }
            10 -> {
                val fragment = b as GiftCardProfileFragment
                val list = argument as List<Nothing>
                // The button is shown whether or not the list is empty (this version's screen has
                // no divider under it).
                fragment.binding.buttonGetGiftCard.isVisible = true

                // An empty list shows the empty state and never touches the adapter. Otherwise the
                // content state is shown before the list is submitted.
                if (list.isEmpty()) {
                    fragment.binding.stateViewFlipper.showEmpty()
                } else {
                    fragment.binding.stateViewFlipper.showContent()
                    val adapter = fragment.lazyAdapter.value
                    adapter.submitList(list)
                }
                return Unit
            }
            11 -> {
                val fragment = b as AddGiftCardBottomFragment
                val enabled = argument as Boolean
                fragment.binding.submitButton.isEnabled = enabled
                return Unit
            }
            12 -> {
                val fragment = b as FaqCategoriesFragment
                val item = argument as ContactItem
                // Posting defers opening to the view's message queue. If the fragment has no view,
                // the safe call skips it and nothing happens.
                fragment.view?.post(OpenSocialAppRunnable(fragment, item))
                return Unit
            }
            13 -> {
                val fragment = b as OrdersListFragment
                val result = argument as Resource<*>
                // A success opens the purchase flow, using requireContext, which throws if the
                // fragment is not attached.
                when (result) {
                    is Resource.Loading -> {}
                    is Resource.Failure -> {}
                    is Resource.Success -> {
                        val purchase = result.data as DolyamePurchase
                        DolyameSdk.openDolyame(fragment.requireContext(), fragment.dolyameObserver, purchase)
                    }
                    is Resource.Idle -> {}
                }
                // This second check handles only failures, so at most one of the two blocks acts
                // on any single result.
                when (result) {
                    is Resource.Loading -> {}
                    is Resource.Failure -> {
                        fragment.showSnackbar(-1, result.error.message)
                    }
                    is Resource.Success,
                    is Resource.Idle -> {}
                }
                return Unit
            }
            14 -> {
                val fragment = b as CartFragment
                val result = argument as Resource<*>
                // As on the search screen, only a failure shows a snackbar, with the error's
                // message.
                when (result) {
                    is Resource.Loading -> {}
                    is Resource.Failure -> {
                        fragment.showSnackbar(-1, result.error.message)
                    }
                    is Resource.Success,
                    is Resource.Idle -> {}
                }
                return Unit
            }
            // The === identity check means an equal but separate collection is printed with
            // toString. A null argument prints as "null".
            15 -> {
                // Unlike the other branches, this one returns a text: how a collection writes an
                // element, itself as "(this Collection)".
                return if (argument === b) "(this Collection)" else argument.toString()
            }
            else -> {
                // This fallback covers every code not matched above. It appends the argument to b,
                // so one l with the same list collects text across calls.
                val list = b as ArrayList<String>
                val text = argument as String
                list.add(text)
                return Unit
            }
        }
    }
}
