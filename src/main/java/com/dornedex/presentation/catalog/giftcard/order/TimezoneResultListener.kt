/*
 * Works as a fragment result callback for the timezone choice. It reads a TimeZone from the result
 * bundle and passes it to the view model's updateSelectedTimezone1.
 */
package com.dornedex.presentation.catalog.giftcard.order

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.dornedex.data.model.giftcard.order.TimeZone

class TimezoneResultListener(
  private val fragment: GiftCardBuyFormFragment,
) : Function2<String, Bundle, Unit> {
  override fun invoke(requestKey: String, bundle: Bundle) {
    onTimezoneResult(fragment, requestKey, bundle)
  }

  private fun onTimezoneResult(
    fragment: GiftCardBuyFormFragment,
    requestKey: String,
    bundle: Bundle
  ) {
    // Reads the value stored under "timezone_value_key" and checks it against the TimeZone class.
    val timezone = BundleCompat.getParcelable(bundle, "timezone_value_key", TimeZone::class.java)
    // When the key is missing or holds something that is not a TimeZone, the selected timezone
    // stays as it was.
    if (timezone != null) {
      val vm = fragment.viewModel
      vm.updateSelectedTimezone1(timezone)
    }
  }
}
