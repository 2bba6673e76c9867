/*
 * Screen where the user picks a country code and types a new phone number before a confirmation
 * code is requested. restoreState sets the starting code from the profile's country and wires up
 * the listeners. A result from the country dialog, caught by the listener registered in
 * setupBeforeCreate, replaces that code. Next sends the full number to ChangePhoneViewModel. A
 * successful timeout published on its time event then moves on to code entry, carrying this
 * screen's arguments, the number and that timeout.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentChangePhoneBinding
import androidx.core.os.BundleCompat
import com.dornedex.ActionGlobalCountriesDialogFragment
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.geo.GeoCountryDetails
import com.dornedex.extensions.digitsOnly
import com.dornedex.presentation.views.PhoneTextField

class ChangePhoneFragment : ChangePhoneFragmentBase(R.layout.fragment_change_phone) {

    val viewModel by viewModels<ChangePhoneViewModel>()

    override val binding: FragmentChangePhoneBinding by viewBinding(FragmentChangePhoneBinding::bind)

    private val args by navArgs<ChangePhoneFragmentArgs>()

    override val destinationId: Int = R.id.changePhoneFragment

    override fun shouldShowBottomNav(): Boolean = false

    override fun initViews() {
    }

    override fun setupBeforeCreate() {
        // The request key must match the one the country dialog sets. A result without a country
        // leaves the current code unchanged.
        setFragmentResultListener("select_country_request_code") { key, result ->
            if (key == "select_country_request_code") {
                // BundleCompat reads the parcelable by its class in a way that works across API
                // levels.
                BundleCompat.getParcelable(result, "country_key", GeoCountryDetails::class.java)?.let { country ->
                    with(binding) {
                        viewPhoneTextField.phoneCode = country.phone.prefix.digitsOnly()
                    }
                }
            }
        }
    }

    override fun observeData() {
        with(viewModel) {
            observeNavigationCommands(this)
            time.observeLiveData {
                // Only a Success result navigates; other states of the event are not acted on
                // here.
                if (it is Resource.Success) {
                    // The number is read from the field again at this moment rather than taken
                    // from the request that produced the timeout.
                    it.data.let { time ->
                        findNavController().navigate(
                            ActionChangePhoneFragmentToEnterCodeFragment(
                                args.bottomNavigationStack,
                                args.hasCurrentPhone,
                                binding.viewPhoneTextField.getPhone(),
                                time
                            )
                        )
                    }
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            // digitsOnly reduces the prefix to digits because getPhone adds the plus sign itself:
            // a prefix of "+7" becomes "7" and then "+7" again.
            viewPhoneTextField.phoneCode = viewModel.profileRepository.countryDetails.phone.prefix.digitsOnly()
            viewPhoneTextField.setOnPhoneCodeClickListener {
                findNavController().navigate(ActionGlobalCountriesDialogFragment(null))
            }
            // Next is enabled or disabled each time the field reports whether the number is valid.
            viewPhoneTextField.setOnPhoneChangedListener { _, _, isValid ->
                buttonNext.setEnabled(isValid)
            }
            buttonNext.setOnClickListener {
                viewModel.getTime(viewPhoneTextField.getPhone())
            }
        }
    }

    /** The full number as the API takes it: "+", the code's digits, then the number's. */
    private fun PhoneTextField.getPhone() = "+$phoneCode$phoneNumber"
}
