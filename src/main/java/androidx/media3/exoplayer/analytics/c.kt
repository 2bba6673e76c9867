/*
 * Bundles several unrelated callbacks into one class that holds two untyped references, a and b,
 * and casts them inside each override to the types that callback needs. An instance works only for
 * the callback that matches what it was built with, because any other override fails its casts
 * with ClassCastException. Results, navigation checks, wheel changes, future work, player events
 * and byte writes each go straight to the objects held in a and b.
 */
package androidx.media3.exoplayer.analytics

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.t
import androidx.media3.common.util.o
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.DirectExecutor
import com.dornedex.databinding.WheelPickerBinding
import com.dornedex.mobileserviceslocation.utils.LocationResultHandler
import com.dornedex.presentation.profile.personaldata.aboutme.birthdate.BirthDateBottomFragment
import io.sentry.P
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.b0
import io.sentry.e1
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda

class c(
    @JvmField val a: Any,
    @JvmField val b: Any,
) : o.b_2,
    CallbackToFutureAdapter.b_2,
    SwipeRefreshLayout.f,
    com.huawei.hmf.tasks.e,
    com.contrarywind.listener.b_2,
    io.sentry.instrumentation.file.a_2.a_3,
    e1.c {
    override fun onSuccess(result: Any?) {
        (a as LocationResultHandler).invoke(result)
    }

    override fun c(trackingFilter: b0): Unit {
        val listener = a as SentryNavigationListener
        val scope = b as P
        // scope.y() runs only when the incoming filter equals listener.g; any other value leaves
        // the scope untouched.
        if (trackingFilter == listener.g) {
            scope.y()
        }
    }

    override fun b() {
        val binding = a as WheelPickerBinding
        val fragment = b as BirthDateBottomFragment

        // Each wheel change enables confirming and stores firstWheel's current index as the
        // fragment's pending selection.
        binding.confirmButton.isEnabled = true
        fragment.pendingSelection = binding.firstWheel.currentItem
    }

    override fun f(
        completer: CallbackToFutureAdapter.a_2<Any?>,
    ): Any {
        val executor = a as Executor
        val block = b as Lambda<*>
        // The callback registered on completer.c and the runnable given to the executor share this
        // one flag, so both see the same state.
        val isCancelled = AtomicBoolean(false)
        val cancellationCallback = androidx.core.widget.b_2(isCancelled, 7)
        val sentrySpan = completer.c
        // When completer.c is null, no callback is registered, but the flag still goes to the
        // runnable.
        if (sentrySpan != null) {
            sentrySpan.g(cancellationCallback, DirectExecutor.INSTANCE)
        }

        // The block runs later on the executor, so f returns Unit at once, before the block has
        // finished.
        executor.execute(androidx.work.z(isCancelled, completer, block as Function0<*>))

        return Unit
    }

    override fun a(listener: Any?, events: androidx.media3.common.k) {
        val collector = a as h
        val player = b as t
        (listener as b_2).h(
            player,
            b_2.b_3(
                events,
                collector.e,
            ),
        )
    }

    /**
     * Writes the whole array to stream.a and returns its length as the byte count; an IOException
     * from write propagates to the caller.
     */
    @Throws(IOException::class)
    override fun call(): Any {
        val stream = a as io.sentry.instrumentation.file.j
        val bytes = b as ByteArray
        stream.a.write(bytes)

        return bytes.size
    }

    /**
     * Lets callers pass an Executor and a Function0 for the future path handled by f.
     */
    constructor(
        executor: Executor,
        function: Function0<*>,
    ) : this(executor, function as Lambda<*>)
}
