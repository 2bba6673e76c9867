package com.dornedex.data.remote.refreshtoken

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.dornedex.utils.ContactIntents
import com.dornedex.data.model.settings.contact.ContactValue
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.contacts.ContactsBottomFragment
import com.dornedex.presentation.order.address.enter.DeliveryAddressFragment
import okhttp3.Request

// Two-argument callback chosen by [kind]: 0 sets a request header, 1 handles a picked contact,
// anything else handles a delivery address result.
class ArgumentDispatcher(
  private val target: Any?,
  private val kind: Int,
) : (Any?, Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?) =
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
          val intent = ContactIntents.createDialIntent(value.value)
          viewModel.navigate(NavigationCommand.ActivityCommand(intent, null))
        }
        Unit
      }
      else -> {
        val fragment = target as DeliveryAddressFragment
        val arg2 = p2 as Bundle
        // The view model takes the found address, or the street and house as typed.
        fragment.deliveryAddressViewModel.onAddressResult(arg2)
        Unit
      }
    }
}
