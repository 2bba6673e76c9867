package ru.tinkoff.dolyame.sdk.internal.common.platform

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.datasource.k

/**
 * Lifecycle observer that clears the value held by [player] on destroy
 */
class PlayerReleaseObserver(
    private val player: k,
) : DefaultLifecycleObserver {
    /**
     * Runs when the owner is destroyed; anything reading this field afterwards sees null.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        player.b = null
    }
}
