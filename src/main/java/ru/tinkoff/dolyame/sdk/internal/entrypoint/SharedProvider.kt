/*
 * Singleton function object that returns the shared EntrypointViewModelFactory instance on every
 * invocation.
 */
package ru.tinkoff.dolyame.sdk.internal.entrypoint

import ru.tinkoff.dolyame.sdk.internal.entrypoint.di.EntrypointViewModelFactory

internal object SharedProvider : () -> Any {
    override fun invoke(): Any = EntrypointViewModelFactory.instance
}
