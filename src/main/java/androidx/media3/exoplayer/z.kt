/*
 * Bundles several unrelated callbacks into one class that holds an untyped target b, and casts b
 * inside each override to the type that callback needs. The integer a is read only by onSuccess,
 * which treats 3 as an app-set-ID result and any other value as a plain one-argument function.
 * Other overrides fetch a serializer, forward player events, resolve sample offsets, handle an
 * activity result, and create objects reflectively through a no-argument constructor.
 */
package androidx.media3.exoplayer

import androidx.activity.result.ActivityResult
import androidx.media3.extractor.mp4.d
import com.appsflyer.internal.AFb1cSDK
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterFragment

class z(
    @JvmField val b: Any,
    @JvmField val a: Int,
) : androidx.activity.result.a_2,
    androidx.media3.container.i.b_2,
    androidx.media3.common.util.o.b_2,
    OnSuccessListener<Any?>,
    com.google.gson.internal.f,
    io.sentry.util.j.a_2,
    androidx.media3.common.util.o.a_2 {
    override fun i() = (b as io.sentry.cache.b_2).a.serializer

    override fun invoke(listener: Any?) =
        (listener as androidx.media3.common.t.c).f0((b as j0).f)

    /**
     * Passes both arguments, with the extractor's I, to androidx.media3.extractor.f.a.
     */
    override fun f(trackOutputProvider: Long, sampleQueue: androidx.media3.common.util.w) = (
        b as d
    ).run { androidx.media3.extractor.f.a(trackOutputProvider, sampleQueue, I) }

    /**
     * With a equal to 3 the result must be an AppSetIdInfo; with any other value b must be a
     * function that accepts the result.
     */
    override fun onSuccess(result: Any?) {
        return when (a) {
            3 -> AFb1cSDK.a(b as AFb1cSDK, result as AppSetIdInfo)
            else -> (b as (Any?) -> Unit).invoke(result)
        }
    }

    override fun b(result: Any?) =
        PhoneEnterFragment.i(b as PhoneEnterFragment, result as ActivityResult)

    override fun a(
        listener: Any?,
        events: androidx.media3.common.k,
    ) = (b as O).run {
        (listener as androidx.media3.common.t.c).w(
            f,
            androidx.media3.common.t.b_2(events),
        )
    }

    /**
     * Calls the no-argument constructor. InstantiationException and IllegalAccessException are
     * wrapped together with the original exception, while InvocationTargetException is wrapped
     * with its cause, so the exception thrown by the constructor itself is reported rather than
     * the reflection wrapper.
     */
    override fun e(): Any? {
        val constructor = b as Constructor<*>
        return try {
            constructor.newInstance()
        } catch (e: java.lang.InstantiationException) {
            throw java.lang.RuntimeException(
                "Failed to invoke constructor '" + com.google.gson.internal.reflect.a_2.b(constructor) +
                    "' with no args",
                e,
            )
        } catch (e: InvocationTargetException) {
            throw java.lang.RuntimeException(
                "Failed to invoke constructor '" + com.google.gson.internal.reflect.a_2.b(constructor) +
                    "' with no args",
                e.cause,
            )
        } catch (e: java.lang.IllegalAccessException) {
            throw java.lang.RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e,
            )
        }
    }
}
