/*
 * Turns incoming push data maps into posted Android notifications, and forwards new push tokens to
 * Mindbox and AppsFlyer. handleMessage drops uninstall-tracking pushes, builds a
 * MindboxRemoteMessage through the converter, reads an optional title from the payload JSON, and
 * launches showNotification in the caller's scope. showNotification creates the channel, attaches
 * a PendingIntent that opens MainActivity to the tap and to each button, and adds a big-picture
 * style when the image loads through Glide. One lazily created NotificationManagerCompat serves
 * both channel creation and posting.
 */
package com.dornedex.managers

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import cloud.mindbox.mobile_sdk.Mindbox
import cloud.mindbox.mobile_sdk.logger.MindboxLoggerImpl
import cloud.mindbox.mobile_sdk.pushes.MindboxPushConverter
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService
import cloud.mindbox.mobile_sdk.pushes.MindboxRemoteMessage
import cloud.mindbox.mobile_sdk.pushes.PushAction
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.dornedex.R
import android.app.Application
import com.dornedex.data.remote.response.notification.NotificationPushTitleResponse
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.mobileservices.PushHandler
import com.dornedex.presentation.mainactivity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import timber.log.Timber

class NotificationManagerImpl(
    val context: Application,
    private val json: Json,
    private val profileRepository: ProfileRepository
) : PushHandler {

    /**
     * Created on the first notification and then reused for every channel creation and notify
     * call.
     */
    private val lazyDependency = lazy {
        NotificationManagerCompat.from(context)
    }

    private suspend fun handleImageByUrl(
        builder: NotificationCompat.Builder,
        imageUrl: String?,
        title: String,
        summaryText: String?
    ): NotificationCompat.Builder {
        val url = imageUrl
        // A missing or blank URL, or a bitmap that fails to load, returns the builder untouched,
        // so the push still posts as plain text.
        if (url.isNullOrBlank()) return builder
        val bmp = getLargeImageBitmap(url) ?: return builder

        builder.setLargeIcon(bmp)
        val style = NotificationCompat.BigPictureStyle()
            .bigPicture(bmp)
            .bigLargeIcon(null as Bitmap?)
            .setBigContentTitle(title)
        // showNotification passes the non-null description here, so from that caller the summary
        // is always set.
        if (summaryText != null) {
            style.setSummaryText(summaryText)
        }
        builder.setStyle(style)

        return builder
    }

    override fun handleMessage(
        data: MutableMap<String, String>,
        pushConverter: MindboxPushConverter,
        coroutineScope: CoroutineScope
    ) {
        // Pushes carrying this key are dropped before any parsing and never shown.
        if (data.containsKey("af-uinstall-tracking")) {
            return
        }

        // A message is built only when uniqueKey is present and non-empty. Missing title and
        // message become "". Absent or unparsable buttons JSON becomes an empty list.
        val pushMessage =
            data["uniqueKey"]?.takeIf { it.isNotEmpty() }?.let {
                with(pushConverter) {
                    createRemoteMessage(
                        it,
                        data["title"].orEmpty(),
                        data["message"].orEmpty(),
                        runCatching {
                            gson.value.fromJson<List<PushAction>>(
                                data["buttons"],
                                object : TypeToken<List<PushAction>>() {}.type
                            )
                        }.getOrNull().orEmpty(),
                        data["clickUrl"],
                        data["imageUrl"],
                        data["payload"]
                    )
                }
            } ?: run {
                // Returning null here means nothing is shown for this push.
                MindboxLoggerImpl.e(pushConverter, "Unique key is empty")
                null
            }

        pushMessage?.let {
            // A payload that fails to decode is logged and gives a null title. That title only
            // travels into the intents' "push_name" extra.
            val pushTitle = it.payload?.let { payload ->
                runCatching {
                    json.decodeFromString(NotificationPushTitleResponse.serializer(), payload).title
                }.onFailure { error ->
                    Timber.e(error)
                }.getOrNull()
            }
            // Posting is launched rather than awaited because the image download suspends, so
            // handleMessage returns at once.
            coroutineScope.launch {
                showNotification(
                    it.title,
                    it.description,
                    it.pushLink,
                    it.uniqueKey,
                    pushTitle,
                    it.pushActions,
                    it.imageUrl,
                    it
                )
            }
        }
    }

    /**
     * Posts the push on the app's channel: a tap opens its link, each button its own link, and an
     * image, when it loads, shows expanded.
     */
    @SuppressLint("MissingPermission")
    private suspend fun showNotification(
        title: String,
        description: String,
        pushLink: String?,
        uniqueKey: String,
        pushTitle: String?,
        pushActions: List<PushAction>,
        imageUrl: String?,
        message: MindboxRemoteMessage
    ) {
        val channelId = context.getString(R.string.notification_channel_id)
        // The channel is created before every post so that it exists when notify runs.
        lazyDependency.value.createNotificationChannel(
            NotificationChannel(
                channelId,
                context.getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(description)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(context.getColor(R.color.rock))
            .setAutoCancel(true)
            .setContentIntent(buildPendingIntent(context, pushLink, pushTitle, title, message.uniqueKey))
        // Each button gets its own intent with icon 0. A button without a uniqueKey falls back to
        // the message's key.
        pushActions.forEach { action ->
            builder.addAction(
                0,
                action.text,
                buildPendingIntent(context, action.url, pushTitle, title, action.uniqueKey ?: uniqueKey)
            )
        }
        // The image is fetched before build, so posting waits for the download. A random id makes
        // it unlikely that a new push replaces an earlier one.
        lazyDependency.value.notify(Random.nextInt(), handleImageByUrl(builder, imageUrl, title, description).build())
    }

    override fun handleNewToken(token: String, pushService: MindboxPushService) {
        // The same token goes to Mindbox first and then to AppsFlyer for uninstall tracking.
        Mindbox.updatePushToken(context, token, pushService)
        AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
    }

    companion object {
        /**
         * A null url leaves the intent without data. A random request code keeps each
         * PendingIntent distinct: PendingIntents match on action, data and component but not on
         * extras, so FLAG_UPDATE_CURRENT would otherwise overwrite the extras of an earlier
         * notification that has the same link.
         */
        fun buildPendingIntent(
            context: Application,
            url: String?,
            pushName: String?,
            title: String?,
            uniqueKey: String?
        ): PendingIntent {
            val intent =
                Intent(context, MainActivity::class.java).apply {
                    action = Intent.ACTION_VIEW
                    data = url?.toUri()
                    putExtra("from_push", true)
                    putExtra("push_name", pushName)
                    putExtra("title", title)
                    putExtra("uniqueKey", uniqueKey)
                }
            return PendingIntent.getActivity(
                context,
                Random.nextInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * submit() starts the Glide load, and the blocking get() runs on the IO dispatcher. If the
     * coroutine was cancelled, ensureActive rethrows instead of logging, so cancellation is not
     * swallowed as a failed image. Other failures are logged and return null.
     */
    private suspend fun getLargeImageBitmap(imageUrl: String?): Bitmap? {
        val future = Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .submit()
        return runCatching {
            withContext(Dispatchers.IO) { future.get() }
        }.onFailure {
            coroutineContext.ensureActive()
            Timber.e(it)
        }.getOrNull()
    }
}
