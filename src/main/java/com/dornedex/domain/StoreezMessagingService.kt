/*
 * Turns incoming Firebase push data into a system notification, reports the push to Mindbox, and
 * appends a record of it to the notification list in ProfileRepository. onMessageReceived reads
 * title, message, buttons, clickUrl, uniqueKey, imageUrl and payload from the data map. It then
 * builds the notification, recreates the channel, posts the notification and saves the record.
 * Taps and action buttons open MainActivity through createPendingIntent, which passes the link as
 * intent data plus push extras. onNewToken forwards refreshed tokens to Mindbox and AppsFlyer. The
 * repository write is skipped if injection has not set that field.
 */
package com.dornedex.domain

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.IconCompat
import cloud.mindbox.mobile_sdk.Mindbox
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dornedex.MessagingServiceInjectorImpl
import com.dornedex.R
import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.Notification
import com.dornedex.data.model.NotificationButton
import com.dornedex.data.remote.response.notification.NotificationPushTitleResponse
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.extensions.RU_LOCALE
import com.dornedex.presentation.mainactivity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.UUID
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

@AndroidEntryPoint
class StoreezMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var json: Json

    /**
     * Lazy because the service's Context is not usable until the service is attached, so the
     * manager is created on first use.
     */
    private val notificationManager by lazy { NotificationManagerCompat.from(this) }

    @Inject
    lateinit var profileRepository: ProfileRepository

    /** Injected from the app's service component, as the other push services are. */
    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as MessagingServiceInjectorImpl).injectService(this)
        // Injection runs before super.onCreate, so json and profileRepository are set before any
        // message is handled.
        super.onCreate()
    }

    @SuppressLint("MissingPermission")
    @Suppress("ReturnCount")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        with(remoteMessage.data) {
            // AppsFlyer uninstall-tracking pushes are silent, so the method returns without
            // posting or storing anything.
            if (containsKey("af-uinstall-tracking")) return

            val context = applicationContext
            val title = this@with["title"].orEmpty()
            val body = this@with["message"].orEmpty()
            val buttons = this@with["buttons"]
                ?.let {
                    try {
                        // Malformed button JSON is logged and treated as no buttons, so the
                        // notification is still shown.
                        json.decodeFromString<List<NotificationButton>>(it)
                    } catch (e: Exception) {
                        Timber.e(e)
                        null
                    }
                }
                .orEmpty()
            val clickUrl = this@with["clickUrl"]
            val uniqueKey = this@with["uniqueKey"].orEmpty()
            val imageUrl = this@with["imageUrl"]
            val pushName = this@with["payload"]
                ?.let {
                    try {
                        // Only the title field of the payload is kept. It becomes the push_name
                        // extra on the tap intent, or null if payload is absent or fails to parse.
                        json.decodeFromString<NotificationPushTitleResponse>(it).title
                    } catch (e: Exception) {
                        Timber.e(e)
                        null
                    }
                }

            val notification =
                NotificationCompat.Builder(this@StoreezMessagingService, MINDBOX_CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(getColor(R.color.rock))
                    .setAutoCancel(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                    .apply {
                        // The notification body opens a link only when clickUrl is present;
                        // otherwise tapping just dismisses it.
                        clickUrl?.let { url ->
                            createPendingIntent(context, url, pushName, title, uniqueKey).run {
                                setContentIntent(this)
                            }
                        }
                        // One action per button, with its text and link, at most three
                        buttons.take(3).forEach {
                            addAction(
                                0,
                                it.text,
                                createPendingIntent(context, it.url.orEmpty(), null, null, uniqueKey)
                            )
                        }
                        if (!imageUrl.isNullOrBlank()) {
                            val bitmap = try {
                                // get() blocks the calling thread until the image loads or fails.
                                // A failed load is logged and the notification is posted without a
                                // picture.
                                Glide.with(context)
                                    .asBitmap()
                                    .load(imageUrl)
                                    .submit()
                                    .get()
                            } catch (e: Exception) {
                                Timber.e(e)
                                null
                            }
                            if (bitmap != null) {
                                setLargeIcon(IconCompat.createWithBitmap(bitmap).toIcon(context))
                                // bigLargeIcon(null) hides the thumbnail in the expanded view, so
                                // the picture is not shown twice.
                                setStyle(
                                    NotificationCompat.BigPictureStyle()
                                        .bigPicture(bitmap)
                                        .bigLargeIcon(null as Bitmap?)
                                        .setBigContentTitle(title)
                                        .setSummaryText(body))
                            }
                        }
                    }

            val appName = getString(R.string.app_name)
            // Any existing channel whose id equals the app name is deleted, and then the channel
            // with MINDBOX_CHANNEL_ID is created.
            notificationManager
                .getNotificationChannel(appName)
                ?.let { notificationManager.deleteNotificationChannel(appName) }
            val channelName = getString(R.string.notification_channel_name)
            val channelImportance = NotificationManager.IMPORTANCE_HIGH

            notificationManager.createNotificationChannel(
                NotificationChannel(MINDBOX_CHANNEL_ID, channelName, channelImportance)
            )

            // The id is the current time in milliseconds truncated to Int, so pushes that arrive
            // at different moments get different ids and do not replace each other.
            val notificationId = Calendar.getInstance().timeInMillis.toInt()
            notificationManager.notify(notificationId, notification.build())
            // uniqueKey is an empty string when the push carried none.
            Mindbox.onPushReceived(applicationContext, uniqueKey)

            val newNotification = Notification(
                id = UUID.randomUUID().toString(),
                imageUrl = imageUrl ?: "",
                date = SimpleDateFormat("dd MMMM yyyy", RU_LOCALE).format(DateOnly(Date())),
                title = title,
                description = body,
                pushLink = clickUrl ?: "",
            )

            if (::profileRepository.isInitialized) {
                val currentNotifications = profileRepository.notifications
                // Only the last 50 stored entries are kept before the new one is added. For
                // example, 60 stored entries become 50 plus 1, so 51. With nothing stored, the
                // list holds just the new entry.
                profileRepository.setNotifications(ArrayList(
                    currentNotifications
                        ?.takeLast(50)
                        ?.plus(newNotification)
                        ?: listOf(newNotification)
                ))
            }
        }
    }

    override fun onNewToken(token: String) {
        // A refreshed token must reach both SDKs, or pushes and uninstall tracking would target
        // the old token.
        Mindbox.updateFmsToken(applicationContext, token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

    companion object {
        fun createPendingIntent(
            context: Context,
            clickUrl: String,
            pushName: String?,
            title: String?,
            uniqueKey: String?,
        ): PendingIntent {
            // MainActivity reads the link from the intent's action and data.
            val intent = Intent(context, MainActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                putExtra("from_push", true)
                putExtra("push_name", pushName)
                putExtra("title", title)
                data = android.net.Uri.parse(clickUrl)
                putExtra("uniqueKey", uniqueKey)
            }

            return PendingIntent.getActivity(
                context,
                Random().nextInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }

        /**
         * All pushes posted here share this one channel, created with high importance.
         */
        private const val MINDBOX_CHANNEL_ID = "storeez_push_notifications"

        private const val DEFAULT_REQUEST_CODE = 0
    }
}
