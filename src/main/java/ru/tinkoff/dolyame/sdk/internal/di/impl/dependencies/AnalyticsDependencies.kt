/*
 * What an analytics component takes: the tracker registry under the name providerContainer, and a
 * logger.
 */
package ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies

import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.TrackerRegistry
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.Logger

/** Что нужно компоненту аналитики */
internal interface AnalyticsDependencies {
    val providerContainer: TrackerRegistry
    val logger: Logger
}
