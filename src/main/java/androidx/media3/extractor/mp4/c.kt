/*
 * Adapts one held object to several callback interfaces. Each override casts the held object to a
 * different type and delegates to it. Only the override matching the object's actual type can run;
 * the others throw ClassCastException on the cast.
 */
package androidx.media3.extractor.mp4

import androidx.activity.result.ActivityResult
import androidx.core.widget.NestedScrollView

import com.dornedex.presentation.productcard.screen.ProductCardFragment

import io.sentry.j0
import io.sentry.k0

import java.io.IOException
import java.lang.reflect.Type

import ru.tinkoff.dolyame.sdk.DolyameObserver

/** Forwards each callback to the wrapped object. */
class c(
    @JvmField val a: Any?,
) :
    com.google.common.base.b_2,
    com.google.gson.internal.f,
    NestedScrollView.d,
    j0.b_2,
    androidx.activity.result.a_2 {

    // The type is not used; only the creator is kept.
    constructor(creator: com.google.gson.e, type: Type) : this(creator)

    @Throws(IOException::class)
    override fun g(): Any? = (a as k0).a.b0()

    override fun e(): Any? = (a as com.google.gson.e).createInstance()

    /**
     * Reading javaClass forces the cast, so this throws unless the held object is a d. The
     * argument is returned unchanged, only cast to l.
     */
    override fun apply(obj: Any?): Any? {
        (a as d).javaClass
        return obj as l?
    }

    override fun a(nestedScrollView: NestedScrollView) {
        (a as ProductCardFragment).updateToolbarTitle()
    }

    /**
     * The held observer and the ActivityResult are passed together to the static
     * DolyameObserver.a.
     */
    override fun b(obj: Any?) = DolyameObserver.a(a as DolyameObserver, obj as ActivityResult)
}
