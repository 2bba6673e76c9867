package com.dornedex.data.remote.refreshtoken

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.dornedex.data.model.geo.GeoAddressDetails
import com.dornedex.data.model.settings.contact.ContactValue
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.contacts.ContactsBottomFragment
import com.dornedex.presentation.order.address.enter.DeliveryAddressFragment
import kotlinx.coroutines.flow.update
import okhttp3.Request

// Two-argument callback chosen by [kind]: 0 sets a request header, 1 handles a picked contact,
// anything else handles a delivery address result.
class ArgumentDispatcher(
  private val target: Any?,
  private val kind: Int,
) : (Any?, Any?) -> Any {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any =
    when (kind) {
      // Kind 0 casts both arguments to String and uses them as header name and value, so a
      // non-String argument throws ClassCastException.
      0 -> {
        val builder = target as Request.Builder
        val arg1 = p1 as String
        val arg2 = p2 as String
        builder.header(arg1, arg2)
        Unit
      }
      1 -> {
        val fragment = target as ContactsBottomFragment
        // Only the Bundle in the second argument is read; the first argument is ignored.
        val arg2 = p2 as Bundle

        val value =
          BundleCompat.getParcelable(arg2, "contact_picked_value", ContactValue::class.java)
        if (value != null) {
          val viewModel = fragment.viewModel
          val intent = viewModel.contactIntents.dialIntent(value.value)
          viewModel.navigate(NavigationCommand.ActivityCommand(intent, null))
        }
        Unit
      }
      else -> {
        val fragment = target as DeliveryAddressFragment
        val arg2 = p2 as Bundle
        val address =
          BundleCompat.getParcelable(arg2, "address_value_key", GeoAddressDetails::class.java)
        if (address != null) {
          val model = fragment.deliveryAddressViewModel
          // A blank house, or a missing or blank street title, marks the required fields as
          // missing.
          model.addressState.update { current ->
            model.validateState(
              current.copy(
                address = address.toAddress(model.profileRepository.getContact()),
                hasRequiredFieldsValidationError = address.house.isBlank() || address.street?.titleWithFullType.isNullOrBlank(),
              ),
            )
          }
        }
        else {
          // With no address object, the manual street and house strings are used instead, and each
          // defaults to empty when absent. The required-fields error is then always set.
          val addressDetail =
            arg2.getString("address_manual_street_key") ?: ""
          val addressHouse =
            arg2.getString("address_manual_house_key") ?: ""

          val model = fragment.deliveryAddressViewModel
          model.addressState.update { current ->
            model.validateState(
              current.copy(
                address = current.address.copy(
                  addressDetail = addressDetail,
                  addressHouse = addressHouse,
                ),
                hasRequiredFieldsValidationError = true,
              ),
            )
          }
        }
        Unit
      }
    }
}
