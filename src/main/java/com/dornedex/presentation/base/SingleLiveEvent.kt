/*
 * A MutableLiveData that hands each set value to observers only once. setValue raises a flag, and
 * each registered observer is wrapped so it fires only if it can clear that flag. A value already
 * delivered is therefore not replayed when an observer subscribes again.
 */
package com.dornedex.presentation.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.FunctionAdapter

open class SingleLiveEvent<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Значение доставляется только один раз после каждой установки
        super.observe(owner, ObserverWrapper<T> { value ->
            if (pending.compareAndSet(true, false)) {
                // The first wrapper to run clears the flag, so with several observers only one of
                // them receives a given value.
                observer.onChanged(value)
            }
        })
    }

    @MainThread
    override fun setValue(value: T) {
        // The flag is raised before super.setValue, which dispatches to active observers right
        // away, so they already find it set.
        pending.set(true)
        super.setValue(value)
    }


    /**
     * Оболочка над функцией-обработчиком,
     * позволяющая передать её как Observer
     */
    class ObserverWrapper<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

        override fun onChanged(value: T) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            if (other !is Observer<*> || other !is FunctionAdapter) return false

            val otherWrapper = other.functionDelegate

            return function == otherWrapper
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

}
