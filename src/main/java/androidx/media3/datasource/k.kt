/*
 * Holds two untyped slots used one of two ways. In the first, b caches a value made by the invoker
 * in a and tied to a fragment's view lifecycle. In the second, a holds a map that d freezes on
 * demand into a read-only copy in b.
 */
package androidx.media3.datasource

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import java.util.Collections
import java.util.HashMap
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class k : ReadOnlyProperty<Any?, Any?> {
    @JvmField
    var b: Any? = null

    @JvmField
    var a: Any? = null

    constructor() {
        a = HashMap<Any?, Any?>()
    }

    constructor(i: Int)

    /** Returns the cached value, creating it once and tying it to the fragment's view lifecycle. */
    fun b(thisRef: Fragment, property: KProperty<*>): Any? {
        val viewBinding = a as ru.tinkoff.dolyame.sdk.internal.common.platform.FragmentViewBindingInvoker?
        val binding: Any? = b
        if (binding != null) {
            return binding
        }
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        // Once the view lifecycle is destroyed, a fresh value is built on every call and is
        // neither cached nor observed.
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            return viewBinding!!.invoke()
        }
        // The observer is registered before the value is cached, on the first call in a live
        // lifecycle.
        lifecycle.addObserver(ru.tinkoff.dolyame.sdk.internal.common.platform.PlayerReleaseObserver(this))
        val value = viewBinding!!.invoke()
        b = value
        return value
    }

    fun c() {
        a = null
        b = null
    }

    @Synchronized
    fun d(): Map<*, *> {
        // Built once, so later changes to the map in a do not show in the returned copy.
        if ((b as Map<*, *>?) == null) {
            b = Collections.unmodifiableMap(HashMap<Any?, Any?>(a as HashMap<Any?, Any?>))
        }
        return b as Map<*, *>
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        throw NullPointerException()
    }
}
