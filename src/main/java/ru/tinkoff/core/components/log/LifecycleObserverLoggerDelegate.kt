/*
 * Binds a LoggingComponent to an Android lifecycle: onStart forwards to start() and onStop
 * forwards to stop(), so the owner's lifecycle drives the component.
 */
package ru.tinkoff.core.components.log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverLoggerDelegate : LoggingComponent, DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        start()
    }

    override fun onStop(owner: LifecycleOwner) {
        // stop() is not defined in this class, so the LoggingComponent version runs.
        stop()
    }

    override fun logEvent(
        level: Int,
        error: Throwable?,
        component: String,
        message: String,
        overrideData: Map<String, Any>?,
    ) {
        TODO("Not yet implemented")
    }

    override fun start() {
        TODO("Not yet implemented")
    }

}
