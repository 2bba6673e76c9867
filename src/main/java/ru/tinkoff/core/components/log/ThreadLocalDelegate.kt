/*
 * A property delegate that gives each thread its own value, which the initializer creates on that
 * thread's first read and later reads reuse.
 */
package ru.tinkoff.core.components.log

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ThreadLocalDelegate<T>(private val initializer: () -> T) : ReadOnlyProperty<Any?, T> {
    private val threadLocal = ThreadLocalStore()

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = threadLocal.get()!!

    inner class ThreadLocalStore : ThreadLocal<T>() {
        override fun initialValue(): T = initializer()
    }
}
