package com.dornedex.extensions

import androidx.media3.ui.LegacyPlayerControlView

/**
 * Shows the player controls when they are hidden and hides them otherwise.
 * Does nothing when no player is set.
 */
fun LegacyPlayerControlView.showControls() {
    // Without a player there is nothing to control, so visibility is left unchanged.
    if (player == null) {
        return
    }
    // Each call toggles visibility.
    if (!isVisible) {
        show()
    } else {
        hide()
    }
}
