/*
 * Adapts one stored object, a, to many single-method callback interfaces from media, in-app
 * messaging, crash reporting, location, transport, activity result and Task APIs. Each override
 * casts a to the one type it needs and then delegates to it or to a static helper. An instance is
 * therefore usable only through the interface that matches what was stored, and any other method
 * fails with a ClassCastException at its cast. No state is kept besides a, and the methods need no
 * call order.
 */
package androidx.media3.exoplayer

import android.location.LocationManager
import android.util.Log
import android.view.ViewGroup

import androidx.activity.result.ActivityResult

import cloud.mindbox.mobile_sdk.inapp.presentation.InAppMessageViewDisplayerImpl

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.sentry.e2
import io.sentry.g2
import io.sentry.i2

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import ru.evtatia.sdk.auth.passport.PassportProfileFragment

/**
 * The constructor keeps any object unchanged in a, and nothing checks its type until an override
 * casts it.
 */
class E(@JvmField val a: Any) : androidx.media3.common.util.o.a_2<Any?>,
    androidx.media3.extractor.e.d,
    cloud.mindbox.mobile_sdk.inapp.domain.models.k,
    com.google.android.datatransport.runtime.synchronization.a_2.a_3<Any?>,
    com.google.firebase.inject.a_2.a_3<Any?>,
    OnCompleteListener<Any?>,
    FunctionWithThrowable<Any?, Any?>,
    i2,
    androidx.activity.result.a_2<Any?>
{
    /**
     * Scales timeUs by that.e, divides by one million, and passes the result to the helper
     * together with the bounds 0 and that.j - 1. For example, timeUs 2,000,000 with e 44,100 gives
     * 88,200 before the helper runs. Multiplying before dividing keeps the fraction until the last
     * step, but a very large timeUs times e exceeds the Long range.
     */
    override fun c(timeUs: Long): Long {
        val that = a as androidx.media3.extractor.u

        return androidx.media3.common.util.E.i(
            timeUs * that.e / 1000000L,
            0L,
            that.j - 1L
        )
    }

    override fun a() {
        val that = a as InAppMessageViewDisplayerImpl

        // The skip is logged on every call, even when no activity is present and nothing is
        // scheduled.
        cloud.mindbox.mobile_sdk.logger.c.c(that, "Skip InApp.Show for restored inApp")

        val activity = that.b
        if (activity != null) {
            // The runnable is built from that with the code 8 and is posted below, after the
            // animation delay.
            val action = androidx.core.widget.b_2(that, 8)

            // Falls back to the window fade duration when the animation time can't be read
            val delay: Long = try {
                activity.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            } catch (e: Exception) {
                activity.window.transitionBackgroundFadeDuration
            }

            // If the window or the decor view is missing, the safe calls yield null and nothing is
            // posted.
            val rootView = activity.window?.decorView?.rootView as ViewGroup?

            rootView?.postDelayed(action, delay)
        }
    }

    override fun invoke(listener: Any?) {
        // that.m() is read at call time, so the listener gets the current value rather than one
        // captured earlier.
        val that = a as j0

        (listener as androidx.media3.common.t.c).g0(that.m())
    }

    /**
     * Runs once the deferred analytics connector resolves. It registers the listener under the
     * origin "clx" and, if that gives null, retries under "crash", warning when only the second
     * succeeds. With a handle, it gives the new receiver every stored breadcrumb handler and
     * installs the receiver and a blocking logger. When both registrations give null, it only logs
     * an error.
     */
    override fun d(deferred: com.google.firebase.inject.b_2<Any?>) {
        val that = a as com.google.firebase.crashlytics.a_2
        val logger = com.google.firebase.crashlytics.internal.f.a

        logger.b("AnalyticsConnector now available.")

        val analyticsConnector = deferred.get() as com.google.firebase.analytics.connector.a_2
        val originEventLogger = com.google.firebase.crashlytics.internal.analytics.e(analyticsConnector)
        val analyticsListener = com.google.firebase.crashlytics.b_2()

        // A null handle means registration under this origin was refused.
        var handle = analyticsConnector.g("clx", analyticsListener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }

            handle = analyticsConnector.g("crash", analyticsListener)
            if (handle != null) {
                io.sentry.android.core.P.e(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
                )
            }
        }

        if (handle != null) {
            logger.b("Registered Firebase Analytics listener.")

            val receiver = com.google.firebase.crashlytics.internal.analytics.d()
            val unit = TimeUnit.MILLISECONDS
            val blockingEventLogger = com.google.firebase.crashlytics.internal.analytics.c(originEventLogger)

            // The copy of that.c and all four assignments share one lock, so code that also locks
            // that sees either the old pair or a receiver that already holds every handler.
            synchronized(that) {
                // Hands the breadcrumb handlers collected so far to the new receiver
                for (handler in that.c as ArrayList<com.google.firebase.crashlytics.internal.breadcrumbs.a_2>) {
                    receiver.a(handler)
                }

                // The listener and that share the same receiver and logger, so events the listener
                // takes in reach the handlers copied above.
                analyticsListener.b = receiver
                analyticsListener.a = blockingEventLogger
                that.b = receiver
                that.a = blockingEventLogger
            }

            // Returning here means the error below is logged only when both registrations gave
            // null.
            return
        }

        logger.e("Could not register Firebase Analytics listener; a listener is already registered.", null)
    }

    override fun b(activityResult: Any?) {
        PassportProfileFragment.k(a as PassportProfileFragment, activityResult as ActivityResult)
    }

    override fun apply(manager: Any?): Any? {
        val that = a as io.appmetrica.analytics.location.impl.u
        val locationManager = manager as LocationManager

        return io.appmetrica.analytics.location.impl.u.a(that, locationManager)
    }

    /**
     * Called when a span finishes: the span goes first to the optional q_2 and then decides
     * whether that completes.
     */
    override fun e(span: g2) {
        val that = a as e2

        that.q_2?.a(span)

        val finishStatus = that.f
        val options = that.r

        if (options.g != null) {
            // With options.g set and f true, s() waits until every child in that.c has g true or a
            // non-null b, and a single pending child ends this call early.
            if (options.f) {
                // Keeps waiting while any child span is still unfinished
                val iterator = that.c.listIterator()
                while (iterator.hasNext()) {
                    val child = iterator.next() as g2

                    if (!child.g && child.b == null) {
                        return
                    }
                }
            }

            that.s()
        } else {
            // Without options.g, w runs only when the stored status has a set, and it uses that
            // status's b.
            if (finishStatus.a) {
                that.w(finishStatus.b, null)
            }
        }
    }

    override fun execute(): Any? {
        val that = a as com.google.android.datatransport.runtime.scheduling.persistence.d

        return that.g()
    }

    override fun onComplete(task: Task<Any?>) {
        val that = a as ScheduledFuture<*>

        // Passing false lets a run already in progress finish, and the cancel happens whether the
        // task succeeded or failed.
        that.cancel(false)
    }
}
