/*
 * Analytics event configurator that leaves the given event unchanged when invoked.
 */
package ru.tinkoff.dolyame.sdk.internal.core.analytics.event

/** Пустой конфигуратор */
internal object EmptyEventConfigurator : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) = Unit
}
