/*
 * Holds a mode number in a and a payload in b, and each method casts b to the one type its path
 * needs, so a constructor must be paired with the methods that match it. The int constructor gives
 * a bounded event queue, which d fills and toString prints when a is 1. The file-store constructor
 * gives a cached settings file that f reads. The value constructor carries any payload, such as
 * the object the Retrofit callbacks resume, the subscriber c uses, or the codec string e builds. A
 * method called on the wrong payload fails at its cast.
 */
package androidx.media3.container

import android.text.TextUtils
import android.util.Log
import androidx.media3.common.util.w
import com.google.firebase.crashlytics.internal.common.CommonUtils
import fingerprint.signals.Event
import io.sentry.android.core.P
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.l
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import zone.bi.mobile.fingerprint.api.g

/** A holder class for various multi-task resources. */
class a_2 : Callback<Any> {

    /**
     * Mode number set by the constructor: 2 for the settings-file form, 0 for codec strings from
     * e, otherwise whatever the caller passes; toString checks only for 1.
     */
    @JvmField
    val a: Int

    /**
     * Payload whose type depends on the constructor used; every method casts it to the single type
     * it expects.
     */
    @JvmField
    var b: Any? = null

    /**
     * Any mode other than 3 starts with an empty event queue in b; mode 3 leaves b null, so d
     * cannot be used with it.
     */
    constructor(i: Int) {
        a = i
        when (i) {
            3 -> {}
            else -> {
                // Capacity is EVENT_QUEUE_SIZE, the same bound d keeps by evicting before each
                // add.
                b = LinkedBlockingQueue<Event>(EVENT_QUEUE_SIZE)
            }
        }
    }

    constructor(value: Any?, i: Int) {
        a = i
        b = value
    }

    /**
     * Always mode 2; the file is only named here under fileStore.c and is read later by f.
     */
    constructor(fileStore: com.google.firebase.crashlytics.internal.persistence.e) {
        a = 2
        b = File(fileStore.c, "com.crashlytics.settings.json")
    }

    /**
     * b must hold the object given to the value constructor; t is passed unchanged inside
     * Result.failure.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        val ref = b as l<Any?>
        ref.resumeWith(Result.failure(t))
    }

    /**
     * Retrofit delivers every HTTP response here, error statuses included, so each one resumes as
     * a success that carries the whole Response.
     */
    override fun onResponse(
        call: Call<Any>,
        response: Response<Any>,
    ) {
        val ref = b as l<Any?>
        ref.resumeWith(Result.success(response))
    }

    /**
     * Requests locations for the event's pending intent through the subscriber in b. It then
     * forwards the event's request to b_2.e().c, unless the request wrapper is null, in which case
     * it only logs and returns.
     */
    fun c(chunkReleaseEvent: com.huawei.location.cache.a_2) {
        if (chunkReleaseEvent.a == null) {
            com.huawei.location.lite.common.log.c.e("NLPProvider", "locationRequest is invalid")
            return
        }
        com.huawei.location.lite.common.log.c.e(
            "NLPProvider",
            "requestLocation, LocationRequest is " + chunkReleaseEvent.a.locationRequest.toString(),
        )
        // The subscriber is also the lock, so concurrent calls that use the same subscriber run
        // one at a time.
        val subscriber = b as com.huawei.location.gnss.api.a_2
        val locationRequest = chunkReleaseEvent.a
        val pendingIntent = chunkReleaseEvent.b
        synchronized(subscriber) {
            if (locationRequest != null && pendingIntent != null) {
                val request = locationRequest.locationRequest
                if (request != null) {
                    val priority = request.priority
                    // Only priorities 100, 102, 104 and 300 map to the "network" provider; any
                    // other leaves it empty, so no request is made, though the forwarding after
                    // the lock still runs.
                    val provider = if (priority != 100 && priority != 102 && priority != 104 && priority != 300) "" else "network"
                    if (!TextUtils.isEmpty(provider)) {
                        val interval = Math.min(request.interval, Long.MAX_VALUE)
                        val smallestDisplacement = Math.min(request.smallestDisplacement, Float.MAX_VALUE)
                        // Reflection failures fall back to the second request path.
                        try {
                            // The first five catches retry through subscriber.b; SecurityException
                            // and any other exception are only logged with no retry, and an
                            // exception thrown by the retry itself is not caught here.
                            subscriber.a(pendingIntent, request, provider, interval, smallestDisplacement)
                        } catch (e1: ClassNotFoundException) {
                            com.huawei.location.lite.common.log.c.c(TAG_NATIVE_NETWORK, "requestLocationByNative ClassNotFoundException")
                            subscriber.b(provider, interval, smallestDisplacement, pendingIntent)
                        } catch (e2: IllegalAccessException) {
                            com.huawei.location.lite.common.log.c.c(TAG_NATIVE_NETWORK, "requestLocationByNative IllegalAccessException")
                            subscriber.b(provider, interval, smallestDisplacement, pendingIntent)
                        } catch (e3: InstantiationException) {
                            com.huawei.location.lite.common.log.c.c(TAG_NATIVE_NETWORK, "requestLocationByNative InstantiationException")
                            subscriber.b(provider, interval, smallestDisplacement, pendingIntent)
                        } catch (e4: NoSuchMethodException) {
                            com.huawei.location.lite.common.log.c.c(TAG_NATIVE_NETWORK, "requestLocationByNative NoSuchMethodException")
                            subscriber.b(provider, interval, smallestDisplacement, pendingIntent)
                        } catch (e5: InvocationTargetException) {
                            com.huawei.location.lite.common.log.c.c(TAG_NATIVE_NETWORK, "requestLocationByNative InvocationTargetException")
                            subscriber.b(provider, interval, smallestDisplacement, pendingIntent)
                        } catch (e6: SecurityException) {
                            com.huawei.location.lite.common.log.c.c(TAG_NATIVE_NETWORK, "requestLocationByNative SecurityException")
                        } catch (e: Exception) {
                            com.huawei.location.lite.common.log.c.c(TAG_NATIVE_NETWORK, "requestLocationByNative other exception")
                        }
                    }
                } else {
                    com.huawei.location.lite.common.log.c.c(TAG_NATIVE_NETWORK, "requestLocationFromNative, illegal argument")
                }
            } else {
                // Because the wrapper was already checked for null at the start, this branch in
                // practice means the pending intent is missing.
                com.huawei.location.lite.common.log.c.c(TAG_NATIVE_NETWORK, "requestLocationFromNative, illegal argument")
            }
        }
        // Runs outside the lock whatever happened inside it, including a rejected priority or a
        // logged exception.
        com.huawei.location.nlp.api.b_2.e().c(chunkReleaseEvent.a)
    }

    /** Queues an event, dropping the oldest one once [EVENT_QUEUE_SIZE] entries are held. */
    fun d(playerId: g, eventName: String, index: Int) {
        // Timestamped with wall-clock milliseconds at the moment of the call.
        val event = Event(System.currentTimeMillis(), playerId, eventName, index)
        // Requires b to be the queue made by the int constructor with a mode other than 3.
        val queue = b as LinkedBlockingQueue<Event>
        // Eviction happens at exactly the capacity; with 512 held, the head is removed and the new
        // event becomes the 512th.
        if (queue.size == EVENT_QUEUE_SIZE) {
            queue.remove()
        }
        queue.add(event)
    }

    /**
     * Returns the parsed settings, or null when the file is missing, cannot be read or is not
     * valid JSON.
     */
    fun f(): JSONObject? {
        // Levels 3 and 2 are Android's DEBUG and VERBOSE, so these messages print only when the
        // tag is enabled at that level.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Checking for cached settings...",
                null,
            )
        }
        // Declared outside the try so finally can close it; it stays null when the file is missing
        // or opening fails.
        var fileInputStream: FileInputStream? = null
        try {
            val file = b as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v(
                        "FirebaseCrashlytics",
                        "Settings file does not exist.",
                        null,
                    )
                }
                return null
            }
            val inputStream: FileInputStream = io.sentry.instrumentation.file.g.a_2.a(file, FileInputStream(file))
            // Assigned before reading so that a read or parse failure still closes the stream.
            fileInputStream = inputStream
            // The whole file becomes one string; a JSONException from bad content lands in the
            // catch and yields null.
            val settingsJson = CommonUtils.i(inputStream)
            return JSONObject(settingsJson)
        } catch (exc: Exception) {
            P.c(
                "FirebaseCrashlytics",
                "Failed to fetch cached settings",
                exc,
            )
            return null
        } finally {
            CommonUtils.b(
                fileInputStream,
                "Error while closing settings cache file.",
            )
        }
    }

    /**
     * Only mode 1 prints the queue, even though other modes built with the int constructor also
     * hold one.
     */
    override fun toString(): String {
        if (a == 1) {
            return "Events: ${(b as LinkedBlockingQueue<*>?)}"
        }
        return super.toString()
    }

    companion object {

        private const val EVENT_QUEUE_SIZE = 512

        private const val TAG_NATIVE_NETWORK = "NativeNetworkProvider"

        /** Builds the Dolby Vision codecs string from a configuration record, or null for an unsupported profile. */
        @JvmStatic
        fun e(input: w): a_2? {
            // After input.J(2), the first w() value gives the profile from its upper bits, and the
            // level joins that value's lowest bit with the second value's top five bits.
            input.J(2)
            val firstByte = input.w()
            val profileId = firstByte shr 1
            // Example: w() returning 0x10 then 0x30 gives profile 0x10 shr 1 = 8 and level (0x200
            // and 0x20) or (6 and 0x1F) = 6.
            val levelId =
                ((firstByte shl 5) and 0x20) or (input.w() shr 3 and 0x1F)
            // Profiles other than 4, 5, 7, 8, 9 and 10 return null from the whole function.
            val codec = when (profileId) {
                4, 5, 7, 8 -> "dvhe"
                9 -> "dvav"
                10 -> "dav1"
                else -> return null
            }

            // Profile and level are padded to two digits, so the example gives "dvhe.08.06", and
            // profile 10 with level 12 gives "dav1.10.12".
            val codecString = codec + (if (profileId < 10) ".0" else ".") + profileId +
                (if (levelId < 10) ".0" else ".") + levelId

            // Wrapped with mode 0, so the string is read back from b.
            return a_2(codecString, 0)
        }
    }
}
