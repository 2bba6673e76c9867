package com.dornedex.managers

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleEventObserver
import android.app.Application

class LifecycleManager(
    private val context: Application
) {
    /**
     * Created on first access; its callback ignores every lifecycle event.
     */
    private val lazyComponent = lazy {
        LifecycleEventObserver { _, _ -> }
    }

    /**
     * Tells whether the user lets the app post notifications.
     */
    val notificationManager by lazy { NotificationManagerCompat.from(context) }

}
