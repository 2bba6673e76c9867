/*
 * Debug screen that shows the device session token, switches the endpoint between debug and
 * release, edits a version name and flips feature toggles. Observers registered in observeData
 * push view model state into the views. Listeners attached in restoreState send user edits back
 * into the view model's state or repositories. The listener classes reach the view model through
 * the fragment they are given.
 */
package com.dornedex.presentation.debug

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.toggles.FeatureTogglesState
import com.dornedex.databinding.FragmentDebugBinding
import com.dornedex.extensions.setFocusListener
import com.dornedex.extensions.setOnDoneAction
import com.dornedex.extensions.setTextIfChanged
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

class DebugFragment : DebugHiltFragment(R.layout.fragment_debug) {

    override val binding: FragmentDebugBinding by viewBinding(FragmentDebugBinding::bind)

    val viewModel: DebugViewModel by viewModels()

    override val destinationId: Int
        get() = R.id.debugFragment

    /**
     * Loads the token once, and a missing token or one that is not a String is stored in
     * queryState as an empty string.
     */
    override fun initViews() {
        viewModel.launchCoroutine {
            viewModel.queryState.value = (viewModel.profileRepository.getDeviceSessionToken() as? String).orEmpty()
        }
    }

    override fun observeData() {
        with(viewModel) {
            observeNavigationCommands(this)

            // Keeps the endpoint radio group in sync with the selected endpoint
            endpointLiveData.observeLiveData { isDebug ->
                binding.radioGroupEndpoint.check(
                    if (isDebug) R.id.radioButtonDebug else R.id.radioButtonRelease
                )
            }

            query.observeFlow { token: String ->
                binding.textViewDeviceSessionTokenValue.text = token
            }

            events.observeLiveData { }

            // setTextIfChanged is used because the watcher in restoreState feeds every edit back
            // into appInfoState, so text being typed is not rewritten by its own echo.
            appInfo.observeFlow { versionName: String ->
                binding.editTextVersionNumber.setTextIfChanged(versionName)
            }

            remoteConfig.observeFlow(this@DebugFragment::bindFeatureToggles)
        }
    }

    /**
     * The three dependent switches always show their stored value but can be changed only while
     * local feature toggles are on. Setting isChecked here fires an attached listener whenever the
     * value differs, and FeatureToggleListener drops values matching the state.
     */
    private fun bindFeatureToggles(state: FeatureTogglesState) {
        with(binding) {
            switchLocalConfig.isChecked = state.localFeatureToggles

            switchDeliveryInterval.isChecked = state.deliveryIntervalsToggle
            switchDeliveryInterval.isEnabled = state.localFeatureToggles

            switchGiftCertificateBanner.isChecked = state.giftCertificateBannerToggle
            switchGiftCertificateBanner.isEnabled = state.localFeatureToggles

            switchUserEmailCertificate.isChecked = state.certificateEmailToggle
            switchUserEmailCertificate.isEnabled = state.localFeatureToggles
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        setFocusListener(null)

        binding.switchLocalConfig.setOnCheckedChangeListener(
            FeatureToggleListener(this)
        )
        binding.radioGroupEndpoint.setOnCheckedChangeListener(
            EndpointCheckedListener(this)
        )
        binding.editTextVersionNumber.addTextChangedListener(
            object : TextWatcher {
                // Every edit, including an emptied field, replaces appInfoState, and a null
                // editable would be stored as the text null because toString on a null receiver
                // returns it.
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.appInfoState.value = editable.toString()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            }
        )
        // Pressing done on the keyboard builds a DebugDispatchFunction and invokes it immediately.
        binding.editTextVersionNumber.setOnDoneAction { DebugDispatchFunction(0, binding, this)() }

        binding.switchDeliveryInterval.setOnCheckedChangeListener(
            FirstToggleCheckedListener(this)
        )

        binding.switchGiftCertificateBanner.setOnCheckedChangeListener(
            FourthToggleCheckedListener(this)
        )

        binding.switchUserEmailCertificate.setOnCheckedChangeListener(
            ThirdToggleCheckedListener(this)
        )
    }

}
