package ru.tinkoff.dolyame.sdk.internal.core.analytics.event

/** Аналитическое событие */
internal class AnalyticsEvent(
    /** Параметры */
    val parameters: LinkedHashMap<String, Any?>,

    val name: String,
)
