/*
 * Function-style provider that returns a new SensitiveKeysFilter on each call; LoggerComponent
 * invokes it only once, lazily.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.di

import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.SensitiveKeysFilter

internal class LoggerFactoryProvider(
    private val component: LoggerComponent,
) : () -> SensitiveKeysFilter {

    override fun invoke(): SensitiveKeysFilter {
        return SensitiveKeysFilter()
    }
}
