/*
 * Another Runnable keyed by an integer kind. run casts the stored target to the type that kind
 * expects and performs one action. The actions range from running a pending task or collapsing a
 * toolbar's expanded item to starting work on a background thread and stopping start-up metric
 * collection. Kinds above 10 all take the last branch.
 */
package androidx.activity

import android.content.Context
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.Y
import cloud.mindbox.mobile_sdk.inapp.presentation.view.SnackbarInAppViewHolder
import com.airbnb.lottie.J
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFg1gSDK
import com.google.android.material.carousel.CarouselLayoutManager
import io.sentry.SentryOptions
import io.sentry.android.core.AppLifecycleIntegration
import io.sentry.android.core.performance.AppStartMetrics
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class k(target: Any?, kind: Int) : Runnable {
    @JvmField
    val a: Int = kind

    @JvmField
    val b: Any? = target

    override fun run() {
        when (a) {
            0 -> {
                val holder = b as ComponentActivity.e
                val pending: Runnable? = holder.b
                // The pending task is cleared only after it returns, so a second run does nothing
                // until a new task is set.
                if (pending != null) {
                    pending.run()
                    holder.b = null
                }
            }
            1 -> {
                val expandedMenu: Toolbar.f? = (b as Toolbar).f0
                val item: androidx.appcompat.view.menu.j? = if (expandedMenu == null) {
                    null
                } else {
                    expandedMenu.b
                }
                // Nothing happens when the toolbar has no expanded menu or the menu holds no item.
                if (item != null) {
                    item.collapseActionView()
                }
            }
            2 -> {
                val ref = b as Ref.ObjectRef<*>
                val seekCancel = ref.element as Function0<*>?
                if (seekCancel != null) {
                    seekCancel.invoke()
                }
            }
            3 -> (b as androidx.media3.exoplayer.source.C).y()
            4 -> {
                val context = b as Context
                // A new pool is made on each run. With no core threads and zero keep-alive, its
                // single worker stops once the queue is empty, and the unbounded queue accepts any
                // extra tasks.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                    .execute(Y(context, 3))
            }
            5 -> (b as SnackbarInAppViewHolder).b()
            6 -> (b as J).c()
            7 -> AFLogger.a(b as Array<AFg1gSDK>)
            8 -> (b as CarouselLayoutManager).k1()
            9 -> (b as SentryOptions).loadLazyFields()
            10 -> (b as AppLifecycleIntegration).h()
            else -> {
                val metrics = b as AppStartMetrics
                // Everything is skipped while m holds a nonzero count. Otherwise each tracker is
                // stopped only if it is still active and is then cleared, so a repeat run does
                // nothing to it.
                if (metrics.m.get() == 0) {
                    metrics.b = false
                    val tracker: io.sentry.android.core.o? = metrics.h
                    if (tracker != null && tracker.isRunning()) {
                        metrics.h.close()
                        metrics.h = null
                    }
                    val frameCollector: io.sentry.android.core.e? = metrics.i_2
                    if (frameCollector != null && frameCollector.i) {
                        frameCollector.a(true)
                        metrics.i_2 = null
                    }
                }
            }
        }
    }
}
