/*
 * Holds the logger dependencies and builds the sensitive keys filter and the event mapper lazily,
 * once each, on first access.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.di

import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.Dependencies

internal class LoggerComponent(
    val dependencies: Dependencies,
) {

    /** Фильтр секретных параметров */
    val sensitiveKeysFilter by lazy { LoggerFactoryProvider(this)() }

    val eventMapper by lazy { EventMapperProvider() }
}
