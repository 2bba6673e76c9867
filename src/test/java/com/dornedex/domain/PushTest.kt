package com.dornedex.domain

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import cloud.mindbox.mobile_sdk.Mindbox
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import com.dornedex.presentation.notifications.NotificationsFragment
import com.dornedex.presentation.productcard.screen.ProductCardFragment
import com.dornedex.presentation.profile.stores.store.StoreBottomFragment
import com.dornedex.presentation.profile.subscriptions.SubscriptionsFragment
import com.dornedex.stubs.StoreApiServer
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A push reaches the service the manifest registers: it is shown, Mindbox is told, and it joins the
 * notifications list; its tap opens its link's screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushTest {
    // The app's API is this stand-in from the push on (the service builds the app's repositories).
    private val server = StoreApiServer.start(0).also {
        System.setProperty("dornedex.api.url", it.baseUrl())
        System.setProperty("dornedex.tracking.url", it.baseUrl())
    }
    private lateinit var run: UserRun

    @After
    fun stop() {
        if (::run.isInitialized) run.stop()
        server.stop()
    }

    /** A push with [data] reaches the service the manifest registers; the notification it posts. */
    private fun push(data: Map<String, String>): android.app.Notification {
        // The device starts Firebase's provider with the process (Robolectric doesn't).
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        val registered = context.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0,
        ).first().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(registered) as Class<FirebaseMessagingService>).create().get()
        service.onMessageReceived(RemoteMessage.Builder("push@fcm").setData(data).build())
        return shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
    }

    @Test
    fun aPushIsShownToldToMindboxListedAndItsTapOpensItsScreen() {
        val context = RuntimeEnvironment.getApplication()
        val posted = push(mapOf(
            "uniqueKey" to "k-7", "title" to "Подписки", "message" to "Размер снова в наличии", "clickUrl" to "stz12://subscribe",
        ))
        assertEquals("Подписки", posted.extras.getString(android.app.Notification.EXTRA_TITLE))
        assertEquals("k-7", Mindbox.receivedPushes.last())

        // The user, signed in on an earlier run, taps it: the system starts the intent it carries.
        run = UserRun.start(user = "anna@example.com" to "secret1", intent = shadowOf(posted.contentIntent).savedIntent)
        run.shown(SubscriptionsFragment::class.java)
        run.text("Тренч классический")
        assertEquals("k-7", Mindbox.clickedPushes.last())
        assertEquals("push-subscriptions", emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("push-subscriptions")
        // The waited-for product opens its card.
        run.tap("Тренч классический")
        run.shown(ProductCardFragment::class.java)
        run.back()
        run.shown(SubscriptionsFragment::class.java)
        // The size is no longer waited for: deleted after the confirmation, the list is empty.
        run.tap(R.id.imageDeleteSubscription)
        run.text("Delete the subscription?")
        assertEquals(emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("push-subscription-delete")
        run.tap(run.exactly("Delete"))
        run.text("No subscriptions yet")

        run.tab(BottomNavigationStack.PROFILE)
        run.tap(R.id.viewQrOnboardingOverlay)
        run.tap("Notifications")
        run.shown(NotificationsFragment::class.java)
        run.text("Размер снова в наличии")
        assertEquals("push-notifications", emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("push-notifications")
        // Notifications are on: the toggle offers the system's settings to turn them off.
        run.tap(R.id.buttonNotificationsToggle)
        run.tap(android.R.id.button1)
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(context).nextStartedActivity.action)
        // The kept push opens its link again from the list: the system hands the app's running screen the intent.
        run.tap("Размер снова в наличии")
        val again = shadowOf(context).nextStartedActivity
        assertEquals("stz12://subscribe", again.dataString)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(run.activity, again)
        run.shown(SubscriptionsFragment::class.java)
        run.text("No subscriptions yet")
    }

    @Test
    fun aPushForAStoreOpensItsCard() {
        val posted = push(mapOf("uniqueKey" to "k-8", "title" to "Магазины", "message" to "Тверская открыта", "clickUrl" to "stz12://store/template/1"))
        run = UserRun.start(intent = shadowOf(posted.contentIntent).savedIntent)
        run.shown(StoreBottomFragment::class.java)
        run.text("10:00–22:00")
        assertEquals("push-store", emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("push-store")
    }

    @Test
    fun aPushsButtonShowsItsTextAndOpensItsLink() {
        val posted = push(mapOf("uniqueKey" to "k-9", "title" to "Магазины", "message" to "Тверская открыта",
            "buttons" to """[{"text":"Открыть магазин","url":"stz12://store/template/1"}]"""))
        val button = posted.actions.single()
        assertEquals("Открыть магазин", button.title)
        run = UserRun.start(intent = shadowOf(button.actionIntent).savedIntent)
        run.shown(StoreBottomFragment::class.java)
        run.text("10:00–22:00")
    }
}
