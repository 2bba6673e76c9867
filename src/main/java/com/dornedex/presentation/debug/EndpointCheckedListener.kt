/*
 * Handles the endpoint radio group: it persists a changed choice, resets state tied to the old
 * endpoint, then signals the view model's event channel.
 */
package com.dornedex.presentation.debug

import android.widget.RadioGroup
import com.dornedex.R

class EndpointCheckedListener(
    private val fragment: DebugFragment
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(
        group: RadioGroup,
        checkedId: Int
    ) {
        with (fragment) {

            val newEndpoint = checkedId == R.id.radioButtonDebug

            with (viewModel) {
                val storage = preferencesStorage
                val oldEndpoint = endpointRepository.getEnabled()

                // A checked button matching the stored endpoint, as when the observer calls
                // check(), does nothing.
                if (oldEndpoint != newEndpoint) {

                    if (!newEndpoint) {
                        appInfoRepository.setDebugVersionName("")
                        appInfoState.value = ""
                    }
                    endpointRepository.set(newEndpoint)
                    // Switching the endpoint wipes the stored preferences
                    storage.prefs.edit().clear().commit()
                    // commit writes synchronously, so both files are cleared before the event is
                    // sent.
                    storage.userIndependentPrefs.edit().clear().commit()
                    eventChannel.setValue(Unit)
                }
            }
        }
    }
}
