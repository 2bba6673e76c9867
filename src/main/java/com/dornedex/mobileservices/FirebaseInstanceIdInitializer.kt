/*
 * App Startup initializer that gets its PushHandler through a Hilt entry point, then asks Firebase
 * Messaging for the current token and passes it to that handler tagged with MindboxFirebase.
 */
package com.dornedex.mobileservices

import android.content.Context
import androidx.startup.Initializer
import cloud.mindbox.mindbox_firebase.MindboxFirebase
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

class FirebaseInstanceIdInitializer : Initializer<Unit> {

    @Inject
    lateinit var notificationManager: PushHandler

    override fun create(context: Context) {

        val applicationContext = context.applicationContext

        // Injection has to come first, because the success listener reads the lateinit
        // notificationManager.
        EntryPointAccessors
            .fromApplication(applicationContext, FirebaseInstanceIdComponent::class.java)
            .inject(this)

        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token -> notificationManager.handleNewToken(token, MindboxFirebase) }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
