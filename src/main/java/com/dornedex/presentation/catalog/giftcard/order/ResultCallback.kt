/*
 * One callback class serves three targets, and the kind number picks which one. 0 reads a chosen
 * country into the gift card form's phone code and mask. 1 reports a video's position to
 * LandingAdapter and then stops the player. Any other kind passes a birthday result to
 * AboutMeFragment.
 */
package com.dornedex.presentation.catalog.giftcard.order

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.media3.exoplayer.ExoPlayer
import com.dornedex.data.model.geo.GeoCountryDetails
import com.dornedex.presentation.landing.adapter.LandingAdapter
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment

class ResultCallback(
  private val target: Any,
  private val kind: Int,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(key: Any?, value: Any?): Any? {
    // If target's type does not match the kind, the cast throws ClassCastException. Kind 0 also
    // requires that value is a Bundle.
    return when (kind) {
      0 -> (target as GiftCardBuyFormFragment).run {
        val obj = BundleCompat.getParcelable(value as Bundle, "country_key", GeoCountryDetails::class.java)
        // When no country is in the bundle, the state stays unchanged.
        if (obj != null) {
          val phone = obj.phone
          viewModel.updateState { it.copy(phoneCode = phone.prefix, phoneMask = phone.primaryMask) }
        }
      }

      1 -> (target as LandingAdapter).run {
        val playerKey = key as String
        val player = (value as Pair<*, *>).second as ExoPlayer
        // The duration and position are read before stop(), so they are the values from before the
        // player stops.
        onPauseVideo(player.duration, player.currentPosition, playerKey)
        player.stop()
      }

      else -> (target as AboutMeFragment).onBirthdayPicked(key as String, value as Bundle)
    }
  }
}
