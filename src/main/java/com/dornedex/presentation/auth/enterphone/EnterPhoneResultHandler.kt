/*
 * Routes fragment results to handling chosen by index. Index 0 applies a picked country to the
 * phone-entry state, index 1 only reads a value, and every other index goes to the FAQ detail
 * fragment.
 */
package com.dornedex.presentation.auth.enterphone

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.dornedex.data.model.geo.GeoCountryDetails
import com.dornedex.extensions.digitsOnly
import com.dornedex.presentation.profile.faq.detail.FaqDetailFragment
import kotlinx.coroutines.flow.update

// Fragment result listener shared by several fragments; index selects which one it serves.
class EnterPhoneResultHandler(private val fragment: Fragment, private val index: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException if index 0 is paired with any other kind of
                // fragment.
                with(fragment as EnterPhoneFragment) {
                    val details = BundleCompat.getParcelable(
                        bundle,
                        "country_key",
                        GeoCountryDetails::class.java
                    )
                    // If nothing is found under the key, the state stays as it was; otherwise copy
                    // keeps the typed number and its validity and replaces only the code and the
                    // mask.
                    if (details != null) {
                        with(viewModel) {
                            with(details.phone) {
                                _uiState.update {
                                    it.copy(phoneCode = prefix.digitsOnly(), phoneMask = primaryMask)
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                // The previous deep link value is read but not used.
                bundle.getString("previous_deeplink_value")
            }

            else -> FaqDetailFragment.handleFragmentResult(fragment as FaqDetailFragment, requestKey, bundle)
        }
    }
}
