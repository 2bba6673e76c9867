/*
 * Bundles several unrelated callbacks into one class that holds an untyped target b, and casts b
 * inside each override to the type that callback needs. The integer a is read only by invoke,
 * where 0 selects one listener call and any other value selects the other. It also builds a
 * reflective EnumMap, tab titles, an error fragment and a per-call event listener, and it replays
 * transport events. An override called with the wrong kind of b fails with ClassCastException.
 */
package androidx.media3.exoplayer

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonIOException
import com.dornedex.R
import com.dornedex.presentation.profile.orders.OrdersFragment
import io.sentry.P
import io.sentry.SentryOptions
import io.sentry.f1
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt

class t(
    @JvmField val b: Any,
    @JvmField val a: Int,
) : com.github.terrakok.cicerone.androidx.b_2,
    io.sentry.util.j.a_2,
    f1,
    com.google.android.material.tabs.e.b_2,
    ru.tinkoff.dolyame.sdk.internal.di.api.i,
    EventListener.Factory,
    com.google.gson.internal.f,
    com.google.android.datatransport.runtime.synchronization.a_2.a_3,
    androidx.media3.common.util.o.a_2 {
    /**
     * Writes the span's result into the shared ObjectRef, so the code holding that reference can
     * read it after the callback returns.
     */
    override fun j(sentrySpan: P) {
        val transaction = b as Ref.ObjectRef<String?>
        transaction.element = sentrySpan.j()
    }

    override fun i() = SentryOptions.d(b as SentryOptions)

    override fun a(owner: androidx.lifecycle.D): androidx.lifecycle.O = (
        b as ru.tinkoff.dolyame.sdk.internal.feature.auth.di.f
    ).a.run { ru.tinkoff.dolyame.sdk.internal.feature.auth.otp.p(a, b, c, d, e, f) }

    /**
     * Builds a new error fragment on each call and stores errorCode under "KEY_ERROR_CODE" in its
     * arguments; the factory argument is ignored.
     */
    override fun l(factory: Any?): Any {
        val errorCode = b as String
        val fragment: Fragment = ru.tinkoff.dolyame.sdk.internal.feature.auth.error.a_2()
        fragment.arguments = androidx.core.os.d.b(
            Pair("KEY_ERROR_CODE", errorCode),
        )
        return fragment
    }

    /**
     * Only positions 0 and 1 get a title; a tab at any other position keeps its current text.
     */
    override fun c(tab: TabLayout.f, position: Int) {
        val fragment: Fragment = b as OrdersFragment
        when (position) {
            0 -> tab.a(fragment.getString(R.string.online))
            1 -> tab.a(fragment.getString(R.string.from_shops))
        }
    }

    /**
     * Uses the first type argument as the key class, so EnumMap<Color, String> gives an EnumMap
     * keyed by Color. A raw EnumMap, or a first argument that is not a plain Class, such as a
     * wildcard or a type variable, throws JsonIOException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun e(): Any = when (val type = b as Type) {
        is ParameterizedType -> {
            when (val elementType = type.actualTypeArguments[0]) {
                is Class<*> -> EnumMap<Nothing, Any?>(elementType as Class<Nothing>)
                else -> throw JsonIOException(
                    "Invalid EnumMap type: $type",
                )
            }
        }

        else -> throw JsonIOException("Invalid EnumMap type: $type")
    }

    override fun invoke(listener: Any?) {
        return when (a) {
            0 -> (listener as androidx.media3.common.t.c).c0((b as j0).i.d)
            else -> (listener as androidx.media3.common.t.c).M((b as O).R)
        }
    }

    /**
     * Passes every event returned by b.v() to c.a with the value 1, in the order the iterator
     * gives them, and returns null when done.
     */
    override fun execute(): Any? = (
        b as com.google.android.datatransport.runtime.scheduling.jobscheduling.m
    ).run {
        val contextualEventIterator = b.v().iterator()

        while (contextualEventIterator.hasNext()) {
            val contextualEvent: com.google.android.datatransport.runtime.r = contextualEventIterator.next()

            c.a(contextualEvent, 1)
        }

        null
    }

    /**
     * Builds a listener for each call from the wrapped EventListener.
     */
    override fun create(call: Call): EventListener = _UtilJvmKt.b(b as EventListener, call)
}
