/*
 * Copies the local feature toggles switch into the view model's toggle state and the remote config
 * repository.
 */
package com.dornedex.presentation.debug

import android.widget.CompoundButton
import kotlinx.coroutines.flow.update

class FeatureToggleListener(
    private val fragment: DebugFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        with (fragment) {

            viewModel.remoteConfigState.update {
                // update is inline, so this return exits onCheckedChanged, and an unchanged value
                // skips the repository call.
                if (it.localFeatureToggles != isChecked) {
                    it.copy(localFeatureToggles = isChecked)
                } else {
                    return
                }
            }

            viewModel.remoteConfigRepository.setLoggedIn(isChecked)
        }
    }


}
