/*
 * Routes clicks from many screens through one View.OnClickListener: type picks a branch of
 * onClick, and target is cast to the class that branch expects. Most branches hand off to a view
 * model, a navigation call or a static handler on the target. A few act directly, such as posting
 * a fragment result, dismissing a bottom sheet or switching a text view's state. The listener
 * keeps no state beyond its two constructor values, so each instance is tied to one target and one
 * action.
 */
package com.dornedex.presentation.catalog.filters.subfilter

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dornedex.R
import com.dornedex.data.model.cart.CartItem
import com.dornedex.presentation.catalog.subcategories.CatalogSubcategoriesFragment
import com.dornedex.presentation.productcard.screen.ProductCardFragment
import com.dornedex.presentation.profile.feedbacks.writefeedback.WriteCompanyFeedbackFragment
import com.dornedex.presentation.profile.orders.list.order.OrderFragment
import com.dornedex.presentation.shoppingcart.dialog.RemoveFromCartBottomDialogFragment
import com.dornedex.presentation.stories.all.AllProductsFragment
import com.dornedex.presentation.views.BottomSheetHolder
import com.dornedex.presentation.views.ExpandedTextView
import com.dornedex.presentation.views.ExpandedTextViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.spay.A0
import app.spay.Bj
import app.spay.E8
import app.spay.G1
import app.spay.J7
import app.spay.Jh
import app.spay.K8
import app.spay.Lh
import app.spay.N6
import app.spay.O9
import app.spay.Q5
import app.spay.Wi
import app.spay.c3
import app.spay.j3
import app.spay.l3
import app.spay.hideKeyboard
import app.spay.x9
import ru.tinkoff.dolyame.sdk.internal.feature.errors.ErrorFragment
import ru.evtatia.sdk.auth.api.login.LoginEnterFragment
import ru.evtatia.sdk.auth.passport.ChangeEmailSuccessDialog
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmFragment
import ru.evtatia.sdk.auth.select.adapter.SelectAccountAdapter
import ru.evtatia.sdk.auth.yandexAcquire.registration.YandexAcquireRegistrationFragment
import ru.evtatia.sdk.gui.widget.state_screen.EmptyStateLargeView
import ru.evtatia.sdk.kassa.payments.contract.U0
import ru.evtatia.sdk.kassa.payments.contract.o0
import ru.evtatia.sdk.march.j

/**
 * Shared click listener; [type] selects the action performed on [target].
 */
class SubFilterClickListener2(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    /**
     * Each branch casts target without checking, so pairing a type with the wrong target class
     * throws ClassCastException at click time, not when the listener is built. Any type outside 0
     * to 19 falls to the last branch.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val subFilterFragment = target as SubFilterFragment
                subFilterFragment.filterViewModel.navigateWith()
            }
            1 -> {
                val catalogSubcategoriesFragment = target as CatalogSubcategoriesFragment
                catalogSubcategoriesFragment.viewModelDelegate.navigateWith()
            }
            2 -> {
                val productCardFragment = target as ProductCardFragment
                // Calls init again with the productId and categories from the fragment's
                // navigation arguments, so the product card reloads with the inputs it was opened
                // with.
                productCardFragment.viewModel.init(productCardFragment.navArgs.productId, productCardFragment.navArgs.categories)
            }
            3 -> {
                val writeCompanyFeedbackFragment = target as WriteCompanyFeedbackFragment
                writeCompanyFeedbackFragment.viewModel.navigateWith()
            }
            4 -> {
                // This version's order screen names no destination for this button.
                target as OrderFragment
            }
            5 -> {
                val removeFromCartBottomDialogFragment = target as RemoveFromCartBottomDialogFragment
                val item: CartItem = removeFromCartBottomDialogFragment.product
                // Publishes the cart item under request key click_add_wishlist_cart, bundle key
                // extra_wishlist_data, and then closes the dialog.
                removeFromCartBottomDialogFragment.setFragmentResult(
                    "click_add_wishlist_cart",
                    bundleOf("extra_wishlist_data" to item)
                )
                removeFromCartBottomDialogFragment.dismiss()
            }
            6 -> {
                val allProductsFragment = target as AllProductsFragment
                allProductsFragment.storyViewModel.navigateWith(R.id.dashboardFragment, false)
            }
            7 -> {
                val expandedTextView = target as ExpandedTextView
                // The state's ordinal picks the move: 0 switches to COLLAPSED, and 1 calls
                // onExpand and then switches to EXPANDED. Any other ordinal throws
                // NoWhenBranchMatchedException.
                val ordinal = expandedTextView.state.ordinal
                if (ordinal == 0) {
                    val collapsed = ExpandedTextViewState.COLLAPSED
                    // state and applyState are only touched when the view is not already in the
                    // target state, so a click that finds it COLLAPSED changes nothing.
                    if (expandedTextView.state != collapsed) {
                        expandedTextView.state = collapsed
                        expandedTextView.applyState(collapsed)
                    }
                } else if (ordinal == 1) {
                    // onExpand comes before the state check, so it runs on every click that
                    // reaches this branch.
                    expandedTextView.onExpand.invoke()
                    val expanded = ExpandedTextViewState.EXPANDED
                    if (expandedTextView.state != expanded) {
                        expandedTextView.state = expanded
                        expandedTextView.applyState(expanded)
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            8 -> (target as BottomSheetHolder.BottomSheetHolderDefault).bottomSheet.dismiss()
            9 -> ((target as G1).g() as K8).i(Jh.a)
            10 -> {
                val viewModel = (target as j3).g() as l3
                val event: Any = x9.c
                if (event == x9.c) {
                    (viewModel.e as J7).b(A0.a)
                } else if (event == O9.c) {
                    viewModel.viewModelScope.launch(
                        block = N6(viewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            11 -> ((target as E8).g() as c3).i(Lh.c)
            12 -> ((target as Wi).g() as Bj).i(Q5.c)
            13 -> {
                val errorFragment = target as ErrorFragment
                val viewLifecycleOwner = errorFragment.viewLifecycleOwner
                // The block runs in the view lifecycle scope and is cancelled when the view is
                // destroyed. Reading viewLifecycleOwner throws IllegalStateException if the
                // fragment has no view at click time.
                viewLifecycleOwner.lifecycleScope.launch(
                    block = { errorFragment.coordinatorLazy.value.showScreen() }
                )
            }
            // Types 14 to 19 pass the target and the clicked view to a static method on the
            // target's own class.
            14 -> LoginEnterFragment.f(target as LoginEnterFragment, view)
            15 -> ChangeEmailSuccessDialog.f(target as ChangeEmailSuccessDialog, view)
            16 -> PhoneConfirmFragment.f(target as PhoneConfirmFragment, view)
            17 -> SelectAccountAdapter.e(target as SelectAccountAdapter, view)
            18 -> YandexAcquireRegistrationFragment.f(target as YandexAcquireRegistrationFragment, view)
            19 -> EmptyStateLargeView.d(target as EmptyStateLargeView, view)
            else -> {
                val paymentFragment = target as U0
                val rootView = paymentFragment.view
                // The fragment may have no view here, so hiding the keyboard is skipped in that case. The call
                // that follows runs either way.
                if (rootView != null) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    paymentFragment.requireActivity().hideKeyboard(rootView)
                }
                (paymentFragment.f.value as j<Any?, Any?, Any?>).h(o0(null))
            }
        }
    }
}
