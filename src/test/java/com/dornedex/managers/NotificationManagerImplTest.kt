/*
 * Feeds push data maps to NotificationManagerImpl.handleMessage and reads back what Robolectric's
 * shadow NotificationManager recorded. The profile repository is a dynamic proxy that errors on
 * any call, so a test fails if handling a push touches profiles. The Unconfined scope starts
 * launched work on the calling thread.
 */
package com.dornedex.managers

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import cloud.mindbox.mindbox_firebase.MindboxFirebase
import com.dornedex.domain.repository.ProfileRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push's data, as the messaging services hand it over, becomes a notification that opens its link. */
@RunWith(RobolectricTestRunner::class)
class NotificationManagerImplTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every method call on this proxy throws "not used", whatever its arguments.
     */
    private val profiles = Proxy.newProxyInstance(
        ProfileRepository::class.java.classLoader, arrayOf(ProfileRepository::class.java),
    ) { _, _, _ -> error("not used") } as ProfileRepository
    private val manager = NotificationManagerImpl(context, Json, profiles)
    /**
     * It is a getter, so each read lists the notifications posted up to that point.
     */
    private val posted get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aPushWithAKeyIsShownWithItsButtonsAndOpensItsLink() {
        // The buttons and payload entries are JSON text, because every value in the data map is a
        // string.
        val data = mutableMapOf(
            "uniqueKey" to "push-1",
            "title" to "Новая коллекция",
            "message" to "Уже в каталоге",
            "clickUrl" to "stz12://catalog/13",
            "buttons" to """[{"text":"Смотреть","url":"stz12://catalog/11","uniqueKey":"b-1"}]""",
            "payload" to """{"push_name":"autumn"}""",
        )

        manager.handleMessage(data, MindboxFirebase, CoroutineScope(Dispatchers.Unconfined))

        val notification = posted.single()
        assertEquals("Новая коллекция", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Смотреть", notification.actions.single().title)
        val opened = shadowOf(notification.contentIntent).savedIntent
        // The content intent opens clickUrl, not the button's url.
        assertEquals("stz12://catalog/13", opened.dataString)
        assertTrue(opened.getBooleanExtra("from_push", false))
        // The payload's push_name entry is copied into the opening intent as an extra.
        assertEquals("autumn", opened.getStringExtra("push_name"))
    }

    @Test
    fun aPushWithoutAKeyOrForUninstallTrackingShowsNothing() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // This push has no uniqueKey.
        manager.handleMessage(mutableMapOf("title" to "t", "message" to "m"), MindboxFirebase, scope)
        // This push has a key but carries the uninstall-tracking entry.
        manager.handleMessage(mutableMapOf("uniqueKey" to "k", "af-uinstall-tracking" to "1"), MindboxFirebase, scope)

        assertTrue(posted.isEmpty())
    }
}
