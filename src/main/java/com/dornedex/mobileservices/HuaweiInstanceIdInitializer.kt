/*
 * App Startup initializer that injects its PushHandler through a Hilt entry point, then starts a
 * new thread running DeferredAction, which reads that handler back from this instance.
 */
package com.dornedex.mobileservices

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlin.concurrent.thread

class HuaweiInstanceIdInitializer : Initializer<Unit> {

    @Inject
    lateinit var notificationManager: PushHandler

    override fun create(context: Context) {

        val applicationContext = context.applicationContext

        // Injection must finish before the thread starts, since DeferredAction reads
        // notificationManager.
        EntryPointAccessors
            .fromApplication(applicationContext, HuaweiInstanceIdComponent::class.java)
            .inject(this)

        // Fetches the HMS push token on a background thread
        val huaweiActionCall = DeferredAction(this, context)
        thread(block = huaweiActionCall)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
