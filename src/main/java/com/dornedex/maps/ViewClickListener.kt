/*
 * Runs one of many click actions, chosen by the kind given at construction; target is the object
 * that action works on and is cast to the type that kind expects, so a mismatched pair compiles
 * and only throws ClassCastException when the view is clicked. Kinds 0 to 18 each have their own
 * branch, and every other value falls to the last one. Nothing is kept between clicks; each click
 * reads the target's current state again.
 */
package com.dornedex.maps

import android.view.View
import androidx.lifecycle.viewModelScope
import com.dornedex.presentation.contacts.ActionContactsFragmentToSupportPickerDialogFragment
import com.dornedex.presentation.contacts.ContactsBottomFragment
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.dialogs.SubscriptionSuccessBottomDialog
import com.dornedex.presentation.order.pickup.DeliveryPickupFragment
import com.dornedex.presentation.productcard.availability.ProductAvailabilityFragment
import com.dornedex.presentation.productcard.materialfeature.ProductMaterialFeatureFragment
import com.dornedex.presentation.profile.ProfileFragment
import com.dornedex.presentation.profile.certificate.fullinfo.GiftCardFullInfoFragment
import com.dornedex.presentation.profile.feedbacks.FeedbacksFragment
import com.dornedex.presentation.profile.feedbacks.FeedbacksToWriteCompanyFeedbackAction
import com.dornedex.presentation.profile.personaldata.aboutme.changepassword.success.ActionSuccessChangeFragmentToAboutMeFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changepassword.success.SuccessChangeFragment
import com.dornedex.presentation.profile.subscriptions.SubscriptionsFragment
import com.dornedex.utils.ContactIntents
import com.yandex.mapkit.map.CameraPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.spay.A0
import app.spay.Db
import app.spay.J7
import app.spay.Lh
import app.spay.jb
import app.spay.s6
import app.spay.tf
import app.spay.hideKeyboard
import ru.tinkoff.dolyame.sdk.internal.feature.auth.phone.PhoneFragment
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssueFragment
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccessFragment
import ru.evtatia.sdk.auth.passport.PassportProfileFragment
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterFragment
import ru.evtatia.sdk.kassa.payments.contract.U0
import ru.evtatia.sdk.kassa.payments.contract.o0
import ru.evtatia.sdk.kassa.payments.model.h0

/**
 * Simple click listener implementation for view.setOnClickListener(...),
 * dispatching on [kind] to the action for [target]
 */
class ViewClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // Zoom out one level in place: centre, azimuth and tilt are kept and only zoom drops,
            // e.g. 12.0 becomes 11.0, animated with the shared MapFragment.moveAnimation and no
            // completion callback.
            0 -> {
                (target as MapFragment).map.apply {
                    move(
                        CameraPosition(
                            cameraPosition.target,
                            cameraPosition.zoom - 1,
                            cameraPosition.azimuth,
                            cameraPosition.tilt
                        ),
                        MapFragment.moveAnimation,
                        null
                    )
                }
            }
            1 -> {
                (target as ContactsBottomFragment).viewModel.run {
                    // The phone map is read from the UI state at click time, not when the listener
                    // was built.
                    val contacts = uiState.value.settingContacts.phone
                    val contactValues = contacts.values
                    // Several numbers open a picker dialog given the whole map; one number dials
                    // it directly; an empty map, or a single entry whose value is null, does
                    // nothing.
                    if (contactValues.size > 1) {
                        navigate(
                            NavigationCommand.ToCommand(
                                ActionContactsFragmentToSupportPickerDialogFragment(contacts)
                            )
                        )
                    } else {
                        contactValues.firstOrNull()?.value?.let {
                            val intentToCallOurSupport =
                                ContactIntents.createDialIntent(it)
                            navigate(NavigationCommand.ActivityCommand(intentToCallOurSupport))
                        }
                    }
                }
            }
            // dialog is nullable, so a click when it is already null does nothing.
            2 -> {
                (target as SubscriptionSuccessBottomDialog).dialog?.dismiss()
            }
            3 -> {
                (target as DeliveryPickupFragment).viewModel.navigateWith()
            }
            4 -> {
                (target as ProductAvailabilityFragment).viewModel.navigateWith()
            }
            5 -> {
                (target as ProductMaterialFeatureFragment).dismiss()
            }
            6 -> {
                (target as ProfileFragment).viewModel.run {
                    logout()
                }
            }
            7 -> {
                (target as GiftCardFullInfoFragment).viewModel.navigateWith()
            }
            // Kinds 8 and 9 pass the current screen's bottomNavigationStack nav argument on to the
            // destination action.
            8 -> {
                (target as FeedbacksFragment).run {
                    viewModel.navigate(
                        NavigationCommand.ToCommand(
                            FeedbacksToWriteCompanyFeedbackAction(navArgs.bottomNavigationStack)
                        )
                    )
                }
            }
            9 -> {
                (target as SuccessChangeFragment).run {
                    viewModel.navigate(
                        NavigationCommand.ToCommand(
                            ActionSuccessChangeFragmentToAboutMeFragment(navArgs.bottomNavigationStack)
                        )
                    )
                }
            }
            10 -> {
                (target as SubscriptionsFragment).viewModel.navigateWith()
            }
            // Kinds 11 and 12 only chain casts and calls on the target; any object whose type
            // differs from a cast throws at click time.
            11 -> {
                ((target as jb).g() as Db).i(Lh.c)
            }
            12 -> {
                (((target as tf).g() as s6).d as J7).b(A0.a)
            }
            13 -> {
                (target as PhoneFragment).apply {
                    // keep only the digits of the entered phone number
                    binding.silPhoneNumber.text.filter { it.isDigit() }.toString()
                        .let { phoneNumber ->
                            with(viewModel) {
                                // Digits are kept and a plus is put in front: typed text '(12)
                                // 34-5' becomes '+12345', and empty input still sends a bare '+'.
                                val phone = "+$phoneNumber"
                                // The loading flag is set first, so it is already true when
                                // onUiEventChanged runs.
                                isLoading.value = true
                                onUiEventChanged(phone)
                            }
                        }

                    // The field is then unfocused and made non-focusable and non-editable; this
                    // branch never turns any of that back on.
                    binding.silPhoneNumber.run {
                        editText.clearFocus()
                        editText.isFocusable = false
                        isTextEditable = false
                    }
                }
            }
            14 -> {
                // Kinds 14 to 17 hand the target and the clicked view to a static method of the
                // target's own class.
                AuxTokenIssueFragment.b(target as AuxTokenIssueFragment, v)
            }
            15 -> {
                AuthFinishingSuccessFragment.b(target as AuthFinishingSuccessFragment, v)
            }
            16 -> {
                PassportProfileFragment.j(target as PassportProfileFragment, v)
            }
            17 -> {
                PhoneEnterFragment.h(target as PhoneEnterFragment, v)
            }
            // Kind 18 runs any no-argument function and drops its result; a target that is not a
            // function throws.
            18 -> {
                (target as Function0<*>).invoke()
            }
            else -> {
                (target as U0).apply {
                    // Every other kind, negatives included, casts target to U0; the keyboard is
                    // hidden only while the fragment still has a view.
                    view?.let { requireActivity().hideKeyboard(it) }
                    val rootContainer = f().n
                    val loadingView = f().j
                    // rootContainer switches to loadingView by its child index before f.value.h is
                    // called with o0(h0.a).
                    rootContainer.displayedChild = rootContainer.indexOfChild(loadingView)
                    f.value.h(o0(h0.a))
                }
            }
        }
    }
}
