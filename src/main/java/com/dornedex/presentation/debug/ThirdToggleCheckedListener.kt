/*
 * Keeps the certificate-email toggle in the remote-config state in step with a switch, then passes
 * the new value to setSoundEnabled.
 */
package com.dornedex.presentation.debug

import android.widget.CompoundButton

class ThirdToggleCheckedListener(val fragment: DebugFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val viewModel = fragment.viewModel
        val state = viewModel.remoteConfigState
        // compareAndSet retries if another writer changed the state between the read and the
        // write, and a toggle that already matches returns before the repository call.
        while (true) {
            val current = state.value
            if (current.certificateEmailToggle == isChecked) {
                return
            }
            if (state.compareAndSet(current, current.copy(certificateEmailToggle = isChecked))) {
                break
            }
        }
        viewModel.remoteConfigRepository.setSoundEnabled(isChecked)
    }
}
