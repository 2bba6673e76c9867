/*
 * One View.OnClickListener class serves many screens. The constructor's type picks a branch, and
 * that branch casts obj to the class it expects, so a type that does not match obj's class throws
 * ClassCastException on click. Depending on the branch, a click navigates through the owner's view
 * model, updates state, dismisses a dialog, runs a lambda, or forwards the owner and the clicked
 * view to a static handler of the owner's class. Any type not listed falls through to the last
 * branch, which expects a BankCardView.
 */
package com.dornedex.presentation.catalog.giftcard

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.R
import com.dornedex.data.model.delivery.DeliveryInterval
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.productlist.adapter.image.ImageViewHolder
import com.dornedex.presentation.countries.CountriesDialogFragment
import com.dornedex.presentation.order.address.enter.DeliveryAddressFragment
import com.dornedex.presentation.order.payment.podeli.PaymentWebViewFragment
import com.dornedex.presentation.productsize.SelectSizeBottomFragment
import com.dornedex.presentation.profile.orders.list.order.OrderFragment
import com.dornedex.presentation.profile.orders.list.order.OrderToReturnSelectionAction
import com.dornedex.presentation.profile.personaldata.aboutme.ActionAboutMeFragmentToChangePhoneFragment
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import com.dornedex.presentation.shoppingcart.CartFragment
import com.dornedex.presentation.shoppingcart.dialog.RemoveFromCartBottomDialogFragment
import com.dornedex.presentation.stories.products.StoriesProductsBottomFragment
import com.dornedex.presentation.views.ReadMoreTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.spay.A0
import app.spay.Bj
import app.spay.C6
import app.spay.G1
import app.spay.J7
import app.spay.K8
import app.spay.N6
import app.spay.O9
import app.spay.Wi
import app.spay.fi
import app.spay.j3
import app.spay.l3
import app.spay.x9
import ru.evtatia.sdk.auth.api.login.LoginEnterFragment
import ru.evtatia.sdk.auth.email.enter.EmailEnterFragment
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundFragment
import ru.evtatia.sdk.auth.password.finish.PasswordFinishFragment
import ru.evtatia.sdk.auth.qrAuth.success.QrAuthSuccessFragment
import ru.evtatia.sdk.auth.yandexAcquire.registration.YandexAcquireRegistrationFragment
import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView

/** Shared click listener; [type] selects the action performed on [obj]. */
class MultiActionClickListener(
    val obj: Any,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // Guests are sent to the phone graph with the current stack name. Signed-in users go
            // straight to the certificate flow in the view model.
            0 -> {
                val frag = (obj as GiftCardFragment)
                with(frag) {
                    if (viewModel.sessionRepository.isGuest) {
                        val phone = ActionGlobalPhoneGraph(navArgs.bottomNavigationStack)
                        viewModel.navigate(
                            NavigationCommand.ToCommand(phone)
                        )
                    } else {
                        viewModel.proceedWithCertificate(
                            bottomNavigationStack = navArgs.bottomNavigationStack
                        )
                    }
                }
            }

            // Delegates to the view holder and does not use the clicked view.
            1 -> {
                (obj as ImageViewHolder).onImageClick()
            }

            // This branch and type 4 both call navigateWith on their owner's view model with no
            // arguments.
            2 -> {
                val frag = (obj as CountriesDialogFragment)
                with(frag) {
                    viewModel.navigateWith()
                }
            }

            3 -> {
                val frag = (obj as DeliveryAddressFragment)
                with(frag) {
                    with(deliveryAddressViewModel) {
                        val value = addressStateFlow.value
                        val selectedDate = value.selectedDeliveryDate
                        // Rebuilds the interval list for the selected delivery date and marks as
                        // selected each interval whose title equals the chosen interval's title.
                        // With no selected date or no intervals, the list is empty. Because titles
                        // are compared, two intervals sharing a title would both be marked.
                        deliveryServices.setValue(
                            selectedDate?.intervals?.map {
                                DeliveryInterval(
                                    title = it.title,
                                    timeFrom = it.timeFrom,
                                    timeTo = it.timeTo,
                                    code = it.code,
                                    internalTimeFrom = it.internalTimeFrom,
                                    internalTimeTo = it.internalTimeTo,
                                    isSelected = it.title == value.selectedDeliveryTimeInterval?.title
                                )
                            } ?: emptyList()
                        )
                        // Issued after setValue, so the interval list is already updated when the
                        // intervals bottom sheet is requested.
                        navigate(
                            NavigationCommand.ToCommand(
                                ActionOnlyNavDirections(
                                    R.id.action_deliveryAddressFragment_to_deliveryIntervalsBottomFragment
                                )
                            )
                        )
                    }
                }
            }

            4 -> {
                val frag =  (obj as PaymentWebViewFragment)
                with(frag) {
                    viewModel.navigateWith()
                }
            }

            5 -> {
                val frag =  (obj as SelectSizeBottomFragment)
                with(frag) {
                    with(viewModel) {
                        val selectedSize = uiState.value.selectedSize
                        // Only a chosen size that is not yet subscribed gets a subscription by its
                        // barcode. With no size, or one already subscribed, the click does
                        // nothing.
                        if (selectedSize != null && !selectedSize.inSubscriptions) {
                            subscriptionViewModelDelegateImpl.updateSubscription(selectedSize.barcode, true)
                        }
                    }
                }
            }

            6 -> {
                val frag =  (obj as OrderFragment)
                with(frag) {
                    // online is read when the click happens, not when the listener is created.
                    viewModel.navigate(
                        NavigationCommand.ToCommand(
                            OrderToReturnSelectionAction(
                                bottomNavigationStack = navArgs.bottomNavigationStack,
                                orderId = navArgs.orderId,
                                online = navArgs.online
                            )
                        )
                    )
                }
            }

            7 -> {
                val frag =  (obj as AboutMeFragment)
                with(frag) {
                    // Without loaded profile data the click is ignored. Otherwise a missing or
                    // blank phone, for example "  ", sends hasCurrentPhone as false.
                    val profileValue = viewModel.profile.value?.data?:return
                    val command = NavigationCommand.ToCommand(
                        ActionAboutMeFragmentToChangePhoneFragment(
                            bottomNavigationStack = args.bottomNavigationStack,
                            hasCurrentPhone = !profileValue.phone.isNullOrBlank()
                        )
                    )
                    viewModel.navigate(command)
                }
            }

            8 ->{
                val frag =  (obj as CartFragment)
                with(frag) {
                    // Issues a ChromeTabCommand for the cart message link. With no message or no
                    // link, the click returns without navigating.
                    val link = cartViewModel.cartMessage
                        .value
                        ?.link ?: return
                    cartViewModel.navigate(
                        NavigationCommand.ChromeTabCommand(link)
                    )
                }
            }

            9 ->{
                val frag =  (obj as RemoveFromCartBottomDialogFragment)
                with(frag) {
                    dismiss()
                }
            }
            10 -> {
                val frag =  (obj as StoriesProductsBottomFragment)
                with(frag) {
                    // Posts an empty result under the "resume_stories_request" key before
                    // navigating away, so a fragment listening for that key is notified.
                    setFragmentResult("resume_stories_request", bundleOf())
                    viewModel.navigateWith()
                }
            }
            11 -> {
                val frag =  (obj as ReadMoreTextView)
                // Hands the cast obj, not the clicked view, to a static handler of
                // ReadMoreTextView.
                ReadMoreTextView.onReadMoreClick(frag)
            }
            12 -> {
                val frag = (obj as G1)
                (frag.g() as K8).i(fi.a)
            }
            13 -> {
                val frag = (obj as j3)
                val hostViewModel = (frag.g() as l3)
                // The event is always O9.c, so the branch taken depends only on whether it equals
                // x9.c. The second branch launches N6 in the host view model's viewModelScope,
                // which ties it to that view model's lifetime.
                val event = O9.c
                if (event.equals(x9.c)) {
                    (hostViewModel.e as J7).b(A0.a)
                } else if (event == O9.c) {
                    hostViewModel.viewModelScope.launch(
                        block = N6(hostViewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            14 -> {
                val frag = (obj as Wi)
                with(frag){
                    (g() as Bj)
                        .i(C6.c)
                }
            }
            15 ->{
                // Types 15 to 20 pass both the cast fragment and the clicked view to a static
                // handler on that fragment's class. The view may be null because onClick accepts
                // View?.
                LoginEnterFragment.b(obj as LoginEnterFragment, view)
            }
            16 -> {
                EmailEnterFragment.b(obj as EmailEnterFragment, view)
            }
            17 ->{
                OauthNotFoundFragment.f(obj as OauthNotFoundFragment, view)
            }

            18 ->{
                PasswordFinishFragment.b(obj as PasswordFinishFragment, view)
            }
            19 ->{
                QrAuthSuccessFragment.f(obj as QrAuthSuccessFragment, view)
            }
            20 ->{
                YandexAcquireRegistrationFragment.b(obj as YandexAcquireRegistrationFragment, view)
            }
            // Here obj must be a function with no arguments, and the clicked view is ignored.
            21 ->{
                (obj as () -> Unit).invoke()
            }
            else -> {
                // Reached for any type not matched above, including negative values and values
                // above 21.
                BankCardView.d(obj as BankCardView, view)
            }
        }
    }
}
