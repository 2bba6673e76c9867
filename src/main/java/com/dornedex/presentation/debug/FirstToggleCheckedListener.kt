/*
 * Keeps the delivery-intervals toggle in the remote-config state in step with a switch, then
 * passes the new value to setNotificationsEnabled.
 */
package com.dornedex.presentation.debug

import android.widget.CompoundButton

class FirstToggleCheckedListener(val fragment: DebugFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val viewModel = fragment.viewModel
        val state = viewModel.remoteConfigState
        // compareAndSet retries if another writer changed the state between the read and the
        // write, and a toggle that already matches returns before the repository call.
        while (true) {
            val current = state.value
            if (current.deliveryIntervalsToggle == isChecked) {
                return
            }
            if (state.compareAndSet(current, current.copy(deliveryIntervalsToggle = isChecked))) {
                break
            }
        }
        viewModel.remoteConfigRepository.setNotificationsEnabled(isChecked)
    }
}
