package com.dornedex.mobileservices

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The manifest's push service, injected by the app's graph, shows an incoming push. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {

    @Test
    fun theRegisteredServiceShowsAPush() {
        val context = RuntimeEnvironment.getApplication()
        val registered = context.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0,
        ).first().serviceInfo.name
        assertEquals(FirebaseMessagingService::class.java.name, registered)

        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("push@fcm").setData(mapOf("uniqueKey" to "k-1", "title" to "Скидки", "message" to "До конца недели")).build(),
        )

        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("Скидки", posted.single().extras.getString(Notification.EXTRA_TITLE))
    }
}
