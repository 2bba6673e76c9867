package ru.evtatia.sdk.gui.widget.state_screen

import android.view.View

/**
 * The SDK's empty-state view as the app's merged click dispatchers name it (no copy in the first
 * commit; nothing in the app shows it): what its button click does is not known, so it does
 * nothing.
 */
abstract class EmptyStateLargeView {
    companion object {
        @JvmStatic
        fun d(stateView: EmptyStateLargeView, view: View?) = Unit
    }
}
