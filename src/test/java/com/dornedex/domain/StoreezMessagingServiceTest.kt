package com.dornedex.domain

import android.app.NotificationManager
import android.content.Context
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.ProfileRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.google.firebase.messaging.RemoteMessage
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An incoming push is shown on the push channel and kept in the profile's notification history. */
@RunWith(RobolectricTestRunner::class)
class StoreezMessagingServiceTest {

    @get:Rule
    val store = StoreApiRule()

    @Test
    fun pushIsShownAndSavedToHistory() {
        val context = RuntimeEnvironment.getApplication()
        val json = Json { ignoreUnknownKeys = true }
        val profiles = ProfileRepositoryImpl(store.api, store.api2, PreferencesStorage(context, json))
        val service = Robolectric.buildService(StoreezMessagingService::class.java).create().get()
        service.json = json
        service.profileRepository = profiles

        service.onMessageReceived(RemoteMessage.Builder("push").setData(mapOf(
            "title" to "Sale", "message" to "Coats -20%", "clickUrl" to "https://example.com/sale",
            "uniqueKey" to "k1", "buttons" to """[{"text":"Open","url":"https://example.com"}]""",
            "payload" to """{"push_name":"sale"}""")).build())

        val shown = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("storeez_push_notifications", shown.channelId)
        assertEquals(1, shown.actions.size)
        val saved = profiles.notifications.single()
        assertEquals("Sale" to "https://example.com/sale", saved.title to saved.pushLink)
    }
}
