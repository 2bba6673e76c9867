/*
 * Bundles the error logger, a sensitive-key filter and an analytics sink over the tracker
 * registry. Each instance creates its own filter and its own sink.
 */
package ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics

import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.Logger
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.LogParamsFilter
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.SensitiveKeysFilter

/** Аналитика ошибок: фильтр секретных параметров и логгер */
internal class AnalyticsManager(
    val logger: Logger,
    providerContainer: TrackerRegistry,
) {
    val sensitiveKeysFilter: LogParamsFilter = SensitiveKeysFilter()
    val analytics = AnalyticsSink(providerContainer)
}
