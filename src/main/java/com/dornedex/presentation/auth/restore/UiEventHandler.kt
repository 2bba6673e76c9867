/*
 * Routes callbacks by a numeric id: one class acts as a function value for many screens, and the
 * id fixed at construction picks the branch that runs. Each branch casts target to the object it
 * acts on and arg to the value passed in, so a mismatched pair throws ClassCastException. Most
 * branches act through side effects on fragments, adapters or view models and return Unit. Case 4
 * returns a new ui state, and case 15 returns whatever the stored function yields. The file-level
 * suppression lets the code reach members Kotlin would otherwise hide, such as the internal
 * ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dornedex.presentation.auth.restore

import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDeepLinkRequest

import com.dornedex.R
import com.dornedex.data.model.City
import com.dornedex.data.model.analytics.ListProductStatic
import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState
import com.dornedex.data.model.giftcard.order.TimeZone
import com.dornedex.data.model.giftcard.profile.GiftCardItem
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.stock.ProductCity
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.dashboard.DashboardBlockElement
import com.dornedex.extensions.hideKeyboard
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.adapters.ProductPreviewAdapter
import com.dornedex.presentation.catalog.filters.warehouse.WarehouseFilterAction
import com.dornedex.presentation.catalog.filters.warehouse.city.CityFilterFragment
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.catalog.giftcard.order.selecttimezone.SelectTimezoneBottomFragment
import com.dornedex.presentation.dashboard.slider.DashboardBlockFragment
import com.dornedex.presentation.order.address.intervals.DeliveryIntervalsBottomFragment
import com.dornedex.presentation.productcard.availability.city.ProductCityFragment
import com.dornedex.presentation.productcard.screen.ProductCardFragment
import com.dornedex.presentation.profile.bonuses.BonusesFragment
import com.dornedex.presentation.profile.certificate.GiftCardProfileFragment
import com.dornedex.presentation.profile.feedbacks.writefeedback.WriteCompanyFeedbackFragment
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import com.dornedex.presentation.profile.personaldata.aboutme.ActionAboutMeFragmentToOldPasswordFragment
import com.dornedex.presentation.profile.rate.RateAppBottomDialog

import kotlinx.coroutines.flow.update
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer

/**
 * target is the receiver captured for a branch and id selects the branch; both are fixed vals, so
 * an instance always runs the same branch.
 */
class UiEventHandler(val target: Any?, val id: Int) : (Any?) -> Any?
{
    override fun invoke(arg: Any?): Any?
    {
        when (id)
        {
            0 ->
            {
                // Reacts to a password-restore result. Success hides the keyboard, clears the
                // email error and swaps the email group for the success group. Loading and Idle
                // change nothing.
                val fragment = target as RestorePasswordFragment
                val resource = arg as Resource<*>
                when (resource)
                {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success<*> ->
                    {
                        fragment.hideKeyboard(null)
                        fragment.binding.textInputLayoutEmail.isErrorEnabled = false
                        fragment.binding.groupEmail.visibility = View.GONE
                        fragment.binding.groupSuccess.visibility = View.VISIBLE
                    }
                    is Resource.Idle -> Unit
                }
                // A second pass handles Failure on its own: its error message becomes the email
                // field's error text, while the email group stays visible.
                when (resource)
                {
                    is Resource.Loading -> Unit
                    is Resource.Failure -> fragment.binding.textInputLayoutEmail.error = resource.error.message
                    is Resource.Success<*>, is Resource.Idle -> Unit
                }
            }

            // Forwards a clicked product to the adapter's onItemClick callback.
            1 ->
            {
                (target as ProductPreviewAdapter).onItemClick.invoke(arg as ProductShort)
            }

            // Wraps the chosen city in a CitySelected action for the filter screen's view model.
            2 ->
            {
                val selectedCity = arg as City
                val fragment: CityFilterFragment = target as CityFilterFragment
                // The view model selects the city, loads its stores, then the screen navigates back.
                fragment.viewModel.trySendAction(WarehouseFilterAction.CitySelected(selectedCity))
            }

            3 ->
            {
                // Toggles the wishlist flag by passing the opposite of inWishlist. For example, an
                // item already in the wishlist sends false.
                val item = arg as ProductShort
                val viewModel = (target as GiftCardFragment).viewModel
                viewModel.wishlistEventViewModelDelegateImpl.updateWishlist(!item.inWishlist, item)
            }

            // Here target holds the recipient name rather than a screen. A null name is stored as
            // an empty string in the copied state, and that copy is returned instead of Unit.
            4 ->
            {
                val recipientName: String? = target as String?
                val uiState: GiftCardOrderUiState = arg as GiftCardOrderUiState
                return uiState.copy(recipientName = recipientName.orEmpty())
            }

            5 ->
            {
                val fragment: SelectTimezoneBottomFragment = target as SelectTimezoneBottomFragment
                val selectedTimezone: TimeZone = arg as TimeZone
                // Hands the timezone to whatever listens on timezone_request_key, then dismisses
                // right away; dismissNow runs the dismissal synchronously instead of scheduling
                // it.
                fragment.setFragmentResult("timezone_request_key", bundleOf("timezone_value_key" to selectedTimezone))
                fragment.dismissNow()
            }

            6 ->
            {
                val fragment = target as DashboardBlockFragment
                val element = arg as DashboardBlockElement
                val viewModel = fragment.dashboardViewModel
                // The deep link is built from the element's link and title.
                val uri = viewModel.destination.deeplinkParserManager.resolveDeeplink(null, element.deeplink, element.title)
                // The resolved uri becomes a deep link request with no action or mime type, sent
                // through the dashboard view model's navigate.
                viewModel.navigate(NavigationCommand.DeepLinkCommand(NavDeepLinkRequest(uri, null, null), null))
            }

            7 ->
            {
                @Suppress("UNCHECKED_CAST")
                val intervals = arg as List<Nothing>
                val fragment: DeliveryIntervalsBottomFragment = target as DeliveryIntervalsBottomFragment
                // Replaces the adapter's list with the delivery intervals received; the cast above
                // leaves the element type unchecked.
                fragment.intervalsAdapter.submitList(intervals)
            }

            8 ->
            {
                val fragment = target as ProductCityFragment
                val citySelected = arg as ProductCity
                // The chosen city is published under city_selected_request before the view model
                // is asked to navigate.
                fragment.setFragmentResult("city_selected_request", bundleOf("extra_city_selected" to citySelected))
                fragment.viewModel.navigateWith()
            }

            9 ->
            {
                // Opens the tapped product and passes on this screen's bottomNavigationStack
                // argument.
                val productList = arg as ProductShort
                (target as ProductCardFragment).run { viewModel.openProduct(productList, navArgs.bottomNavigationStack) }
            }

            10 ->
            {
                val fragment = target as BonusesFragment
                val result = arg as Resource<*>
                // The state flipper follows every result, Loading and Failure included; only
                // Success touches the list below.
                fragment.binding.stateFlipper.setStateFromResult(result)
                when (result)
                {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success<*> ->
                    {
                        @Suppress("UNCHECKED_CAST")
                        val bonuses = result.data as List<Nothing>?
                        val isEmpty = bonuses.isNullOrEmpty()
                        // A null or empty list hides itemList and shows child 1; three bonuses,
                        // for example, show itemList and child 0.
                        fragment.binding.itemList.visibility = if (!isEmpty) View.VISIBLE else View.GONE
                        // Child 1 shows the empty state, child 0 the history list
                        fragment.binding.contentFlipper.displayedChild = if (isEmpty) 1 else 0
                        // The list is submitted as received, null included.
                        fragment.adapter.submitList(bonuses)
                    }
                    is Resource.Idle -> Unit
                }
            }

            11 ->
            {
                val fragment = target as GiftCardProfileFragment
                val giftCardInfo = arg as GiftCardItem.GiftCardInfo
                // Stores the selected card in the view model's event first, then navigates to the
                // full-info screen by action id.
                fragment.viewModel.cardSelectedEvent.setValue(giftCardInfo)
                fragment.viewModel.navigate(
                    NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.action_giftCardProfileFragment_to_giftCardFullInfoFragment))
                )
            }

            12 ->
            {
                val fragment = target as WriteCompanyFeedbackFragment
                val resource = arg as Resource<*>
                when (resource)
                {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success<*> ->
                    {
                        // Fills the feedback form from a loaded profile. Loading, Failure and Idle
                        // leave the fields untouched.
                        val profile = resource.data as Profile
                        val binding = fragment.binding
                        binding.edittextName.setText(profile.firstName)
                        // The city comes from the profile repository's city, not from the profile.
                        binding.edittextCity.setText(fragment.viewModel.profileRepository.cityDetails.city.title)
                        // A null email becomes an empty field.
                        binding.editTextEmail.setText(profile.email ?: "")
                        // The phone goes through the validator's format only when present and not
                        // blank. Otherwise the field is cleared, so a value of spaces gives an
                        // empty field.
                        binding.editTextPhone.setText(profile.phone
                            ?.takeUnless { it.isBlank() }
                            ?.let { fragment.phoneValidator.format(it) }
                            ?: "")
                    }
                    is Resource.Idle -> Unit
                }
            }

            13 ->
            {
                val fragment = target as AboutMeFragment
                val viewModel = fragment.viewModel
                // Carries this screen's bottomNavigationStack into the direction to the
                // old-password screen.
                val bottomNavigationStack = fragment.args.bottomNavigationStack
                viewModel.navigate(NavigationCommand.ToCommand(ActionAboutMeFragmentToOldPasswordFragment(bottomNavigationStack)))
            }

            // Closes the rate-app dialog; arg is ignored.
            14 ->
            {
                (target as RateAppBottomDialog).dismiss()
            }

            // target is a stored function with no parameters. Its result is returned to the
            // caller, and arg is ignored.
            15 ->
            {
                @Suppress("UNCHECKED_CAST")
                return (target as () -> Any?).invoke()
            }

            else ->
            {
                // Any id outside 0–15 lands here. The serializer's own list is private; its
                // descriptor carries the same annotations.
                val builder = arg as ClassSerialDescriptorBuilder
                // Assigns the descriptor's annotations to the builder, replacing whatever list the
                // builder held.
                builder.annotations = (target as ObjectSerializer<*>).descriptor.annotations
            }
        }
        // Every branch without its own return ends here, so callers get Unit from all cases except
        // 4 and 15.
        return Unit
    }
}
