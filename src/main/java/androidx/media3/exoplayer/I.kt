/*
 * Wraps one object a and implements many callback interfaces, each override casting a to the one
 * type it needs before delegating. Most overrides forward a single call, and three do real work.
 * One opens a framework SQLite helper and wraps it for Sentry. One builds a list entry for each
 * track of a group. One sends a gzip-compressed JSON POST and turns the outcome into a status
 * code, an optional redirect URL and a long read from the body. Only a is kept, and no override
 * depends on another having run first.
 */
package androidx.media3.exoplayer

import android.app.usage.UsageStatsManager
import android.content.Context
import android.util.Log
import android.view.MenuItem

import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import fingerprint.signals.C1

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.common.collect.ImmutableList
import com.google.firebase.components.d
import com.google.firebase.encoders.EncodingException
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.dornedex.R
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.profile.bonuses.BonusesFragment

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.G2
import io.appmetrica.analytics.impl.i2
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.sqlite.SentrySupportSQLiteOpenHelper
import io.sentry.f1

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import ru.evtatia.sdk.auth.loading.AuthLoadingFragment

class I(@JvmField val a: Any) : androidx.media3.common.util.o.a_2<Any?>,
    androidx.media3.exoplayer.trackselection.k.h.a_2<androidx.media3.exoplayer.trackselection.k.b_2>,
    androidx.media3.common.util.i<Any?>,
    androidx.media3.container.i.b_2,
    NavigationBarView.b_2,
    androidx.sqlite.db.c.c_2,
    OnFailureListener,
    com.google.firebase.inject.a_2.a_3<Any?>,
    Continuation<Any?, Any?>,
    d<Any?>,
    Toolbar.h,
    FunctionWithThrowable<Any?, Any?>,
    io.sentry.j0.b_2,
    f1,
    androidx.activity.result.a_2<Any?>
{
    /**
     * The integration argument is not kept, so a holds the scopes object.
     */
    constructor(
        integration: ActivityLifecycleIntegration,
        scopes: io.sentry.b0
    ) : this(scopes)

    /**
     * Opens a database helper from the configuration, returning it wrapped by
     * SentrySupportSQLiteOpenHelper.c, with both boolean flags passed as true.
     */
    override fun a(configuration: androidx.sqlite.db.c.b_2): androidx.sqlite.db.c {
        val context = a as Context

        val name = configuration.b

        // The callback is checked before the name, so a configuration missing both reports the
        // callback error.
        val callback = configuration.c
            ?: throw IllegalArgumentException("Must set a callback to create the configuration.")

        // Both null and an empty string are rejected, so the helper never receives a blank name.
        if (name == null || name.isEmpty()) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }

        androidx.sqlite.db.c.b_2(context, name, callback, true, true)

        return SentrySupportSQLiteOpenHelper.c(FrameworkSQLiteOpenHelper(context, name, callback, true, true))
    }

    override fun b(activityResult: Any?) {
        AuthLoadingFragment.f(a as AuthLoadingFragment, activityResult as ActivityResult)
    }

    override fun g(): Any? {
        val that = a as io.sentry.k0

        return that.a.y()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val that = a as BonusesFragment

        // Only the item with id qr navigates, here to the QR bottom sheet through an action-only
        // direction.
        if (item.itemId == R.id.qr) {
            that.viewModel.navigate(
                NavigationCommand.ToCommand(
                    ActionOnlyNavDirections(R.id.action_bonusesFragment_to_qrCodeBottomSheetFragment)
                )
            )
        }

        // True is returned for every item, so items other than qr are also reported as handled.
        return true
    }

    /**
     * Builds one immutable entry for each track index from 0 to trackGroup.a - 1, each holding
     * periodUs, the group, that and the format support at that index. A group with 3 tracks yields
     * entries for indices 0, 1 and 2. formatSupport must have at least trackGroup.a elements, or
     * the read throws ArrayIndexOutOfBoundsException.
     */
    override fun c(
        periodUs: Int,
        trackGroup: androidx.media3.common.v,
        formatSupport: IntArray
    ): List<androidx.media3.exoplayer.trackselection.k.b_2> {
        val that = a as androidx.media3.exoplayer.trackselection.k.d

        val builder = ImmutableList.a_2<androidx.media3.exoplayer.trackselection.k.b_2>()
        for (trackIndex in 0 until trackGroup.a) {
            builder.c(
                androidx.media3.exoplayer.trackselection.k.b_2(
                    periodUs,
                    trackGroup,
                    trackIndex,
                    that,
                    formatSupport[trackIndex]
                )
            )
        }

        return builder.g()
    }

    /**
     * Each accepted cue is appended to the builder held in a, so cues are kept in the order they
     * arrive.
     */
    override fun accept(value: Any?) {
        val that = a as ImmutableList.a_2<androidx.media3.extractor.text.c>
        val cue = value as androidx.media3.extractor.text.c

        that.c(cue)
    }

    override fun k(container: com.google.firebase.components.p): Any? {
        return FirebaseMessagingRegistrar.a(a as com.google.firebase.components.o, container)
    }

    override fun then(task: Task<Any?>): Any? {
        val that = a as CountDownLatch

        // The latch is released whatever the task's outcome, so a thread waiting on it also wakes
        // after a failure, and null is the continuation's result.
        that.countDown()

        return null
    }

    override fun invoke(listener: Any?) {
        val that = a as j0

        (listener as androidx.media3.common.t.c).g(that.f)
    }

    override fun apply(statsManager: Any?): Any? {
        return G2.b(a as i2, statsManager as UsageStatsManager)
    }

    override fun f(sourceIndex: Long, data: androidx.media3.common.util.w) {
        val that = a as androidx.media3.extractor.ts.B

        // The source index and data go to the helper together with that.b, and nothing is
        // returned.
        androidx.media3.extractor.f.a(sourceIndex, data, that.b)
    }

    override fun j(scope: io.sentry.P) {
        val that = a as io.sentry.b0

        // The new object is built from both the stored scopes and the scope passed in, then set on
        // that scope through I.
        scope.I(com.google.firebase.tracing.a_2(that, scope))
    }

    override fun d(deferred: com.google.firebase.inject.b_2<Any?>) {
        val that = a as com.google.firebase.crashlytics.internal.c

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }

        // Whatever b held before is replaced by the newly available native component.
        that.b.set(deferred.get() as com.google.firebase.crashlytics.internal.a_2)
    }

    override fun onFailure(e: Exception) {
        a as C1
    }

    /**
     * Sends one payload as gzip-compressed JSON by POST and turns the outcome into a result of
     * status, redirect URL and long value. A connect or unknown-host failure while writing gives
     * 500, and an encoding or other IO failure gives 400. A 301, 302 or 307 returns the Location
     * URL, and any other non-200 code comes back with no URL and 0. Only a 200 reads the body. An
     * IOException raised after writing, while reading the status or the body, is not caught and
     * leaves through the declared throws.
     */
    @Throws(IOException::class)
    fun e(
        botRequest: com.google.android.datatransport.cct.b_2.a_2
    ): com.google.android.datatransport.cct.b_2.b_3 {
        val that = a as com.google.android.datatransport.cct.b_2

        val url = botRequest.a

        val openedCanonicalLog = "TRuntime.".plus("CctTransportBackend")

        if (Log.isLoggable(openedCanonicalLog, Log.INFO)) {
            Log.i(openedCanonicalLog, String.format("Making request to: %s", url))
        }

        val connection = url.openConnection() as HttpURLConnection

        // The connect timeout is fixed at 30,000 ms, while the read timeout comes from that.g_3.
        connection.connectTimeout = 30 * 1000
        connection.readTimeout = that.g_3
        connection.doOutput = true
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")

        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")

        val apiKey = botRequest.c

        // The API key header is sent only when the request carries a non-null key.
        apiKey?.run {
            connection.setRequestProperty("X-Goog-Api-Key", this)
        }

        try {
            // The nested use blocks close the gzip stream before the connection stream, which
            // finishes the compressed data before the body is complete. The writer is only
            // flushed, and closing the gzip stream then ends the output.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val encoder = that.a
                    val payload = botRequest.b
                    val writer = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val config = encoder.a
                    // A new JSON context is built from the encoder's four configuration values and
                    // writes into the buffered writer over the gzip stream.
                    val jsonContext = com.google.firebase.encoders.json.f(writer, config.a, config.b, config.c, config.d)

                    jsonContext.g(payload)
                    jsonContext.i()
                    jsonContext.b.flush()
                }
            }
        } catch (e: ConnectException) {
            // This branch must come before the general IOException one, since ConnectException is
            // a subclass and would otherwise be reported as 400.
            com.google.android.datatransport.runtime.logging.a_2.b(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )

            return com.google.android.datatransport.cct.b_2.b_3(500, null, 0L)
        } catch (e: UnknownHostException) {
            // UnknownHostException is also an IOException, so this branch too must precede the
            // general one to keep the 500 code.
            com.google.android.datatransport.runtime.logging.a_2.b(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e
            )

            return com.google.android.datatransport.cct.b_2.b_3(500, null, 0L)
        } catch (e: EncodingException) {
            com.google.android.datatransport.runtime.logging.a_2.b(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )

            return com.google.android.datatransport.cct.b_2.b_3(400, null, 0L)
        } catch (e: IOException) {
            com.google.android.datatransport.runtime.logging.a_2.b(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )

            return com.google.android.datatransport.cct.b_2.b_3(400, null, 0L)
        }

        // Reading the status waits for the server's reply, and any IOException from it goes to the
        // caller.
        val responseCode = connection.responseCode

        val statusCanonicalLog = "TRuntime.".plus("CctTransportBackend")

        if (Log.isLoggable(statusCanonicalLog, Log.INFO)) {
            Log.i(statusCanonicalLog, String.format("Status Code: %d", responseCode))
        }

        com.google.android.datatransport.runtime.logging.a_2.a(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type")
        )
        com.google.android.datatransport.runtime.logging.a_2.a(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )

        // Redirects are not followed here; the new location is returned to the caller
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = connection.getHeaderField("Location")

            return com.google.android.datatransport.cct.b_2.b_3(responseCode, URL(headerField), 0L)
        }

        if (responseCode != 200) {
            // For example, a 404 comes back as 404 with no URL and 0, and the body is not read.
            return com.google.android.datatransport.cct.b_2.b_3(responseCode, null, 0L)
        }

        return connection.inputStream.use { inputStream ->
            val spinner: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }

            spinner.use { spinnerStream ->
                val read = com.google.android.datatransport.cct.internal.u.a(
                    BufferedReader(
                        InputStreamReader(spinnerStream)
                    )
                )

                // The long a parsed from the body becomes the result's third value, and both
                // streams are closed by the nested use blocks.
                com.google.android.datatransport.cct.b_2.b_3(responseCode, null, read.a)
            }
        }
    }
}
