package com.dornedex.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * LambdaObserver упрощает подписку: [function] вызывается при любом изменении LiveData.
 */
class LambdaObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    /**
     * function takes T?, so a null value from the LiveData reaches it without a check.
     */
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Exposing the lambda lets equals match another wrapper around the same lambda, so
     * removeObserver can find the registered observer.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // если пришел экземпляр таких же типов, что и наш, то проверяем ссылки на их лямбду
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter &&
                function == other.getFunctionDelegate()

    // hashCode согласован с equals
    override fun hashCode() = function.hashCode()
}
