/*
 * Provider invoked as a function; each call returns a new LogEventMapper instance, with no
 * caching.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.di

import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.LogEventMapper

internal object EventMapperProvider : () -> LogEventMapper {
    override fun invoke(): LogEventMapper {
        return LogEventMapper()
    }
}
