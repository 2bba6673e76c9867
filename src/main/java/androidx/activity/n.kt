/*
 * Runnable that performs one action, chosen by an integer kind, on the stored target, which run
 * casts to the type that kind expects. The actions include a guarded back press, a count step on a
 * codec, handing a token to waiting callbacks, pushing option values to observers and clearing
 * persisted scope files, and recording a timestamp. The secondary constructor fixes kind 8, which,
 * like every other unlisted kind, reaches the last branch.
 */
package androidx.activity

import android.os.SystemClock
import cloud.mindbox.mobile_sdk.Mindbox
import com.appsflyer.internal.AFa1tSDK
import io.sentry.L
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.cache.g
import java.io.IOException

class n(target: Any?, kind: Int) : Runnable {
    @JvmField
    val a: Int = kind

    @JvmField
    val b: Any? = target

    /** The second parameter only selects this constructor. */
    constructor(receiver: io.sentry.android.core.a_2?, t: androidx.compose.animation.t?) : this(receiver, 8)

    override fun run() {
        when (a) {
            0 -> {
                val activity = b as ComponentActivity
                try {
                    ComponentActivity.`access$onBackPressed$s1027565324`(activity)
                } catch (e: IllegalStateException) {
                    // Only these two exact messages are swallowed. Any other IllegalStateException
                    // or NullPointerException, or one with a different message, is rethrown.
                    if (e.message != "Can not perform this action after onSaveInstanceState") {
                        throw e
                    }
                } catch (e: NullPointerException) {
                    if (e.message !=
                        "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                    ) {
                        throw e
                    }
                }
            }
            1 -> (b as Function0<*>).invoke()
            2 -> {
                val codec = b as androidx.media3.exoplayer.mediacodec.f
                val lock: Any = codec.a
                synchronized(lock) {
                    // Once m is true, the count is left alone. Otherwise l drops by one: from 1 it
                    // reaches 0 and a() runs; from 0 it goes to -1 and an IllegalStateException is
                    // stored in n. The inner lock is on the same object and is re-entrant, so it
                    // does not block.
                    if (!codec.m) {
                        codec.l -= 1L
                        val remaining = codec.l
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val error = IllegalStateException()
                                synchronized(codec.a) {
                                    codec.n = error
                                }
                            } else {
                                codec.a()
                            }
                        }
                    }
                }
            }
            3 -> (b as androidx.media3.exoplayer.video.d.a_2).`this$0`.g.c()
            4 -> {
                val tokens = b as Map<*, *>
                val callbacks = Mindbox.h
                for (key in callbacks.keys) {
                    val callback = callbacks.get(key)
                    if (callback != null) {
                        // Every callback receives the value of the first token entry, or null when
                        // the map is empty. Each key is removed after its callback runs, and also
                        // when it has no callback.
                        val entry = tokens.entries.firstOrNull()
                        callback.invoke(if (entry != null) entry.value as String? else null)
                    }
                    callbacks.remove(key)
                }
            }
            5 -> AFa1tSDK.b(b as AFa1tSDK)
            6 -> {
                val transport = b as com.google.firebase.perf.transport.d
                val rateLimiter = transport.l
                val enabled = transport.q
                // Both d and e receive the same enabled flag, read once from q.
                rateLimiter.d.a(enabled)
                rateLimiter.e.a(enabled)
            }
            7 -> {
                val options = b as SentryOptions
                for (observer: L in options.getOptionsObservers()) {
                    observer.g(options.getRelease())
                    observer.e(options.getProguardUuid())
                    observer.f(options.getSdkVersion())
                    observer.b(options.getDist())
                    observer.d(options.getEnvironment())
                    observer.a(options.getTags())
                    observer.c(options.getSessionReplay().b)
                }
                // A failure to clear breadcrumbs is logged at ERROR instead of thrown, so the nine
                // file names are still passed to a afterwards.
                val scopeObserver: g? = options.findPersistingScopeObserver()
                if (scopeObserver != null) {
                    try {
                        scopeObserver.b.a().clear()
                    } catch (e: IOException) {
                        scopeObserver.a.getLogger().c(SentryLevel.ERROR, "Failed to clear breadcrumbs from file queue", e)
                    }
                    scopeObserver.a("user.json")
                    scopeObserver.a("level.json")
                    scopeObserver.a("request.json")
                    scopeObserver.a("fingerprint.json")
                    scopeObserver.a("contexts.json")
                    scopeObserver.a("extras.json")
                    scopeObserver.a("tags.json")
                    scopeObserver.a("trace.json")
                    scopeObserver.a("transaction.json")
                }
            }
            else -> {
                val tracker = b as io.sentry.android.core.a_2
                // Stores the current uptime in h and resets i to false. Uptime excludes time spent
                // in deep sleep.
                tracker.h = SystemClock.uptimeMillis()
                tracker.i.set(false)
            }
        }
    }
}
