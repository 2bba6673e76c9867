package ru.tinkoff.dolyame.sdk.internal.core.logger.sage

import ru.tinkoff.core.components.log.filter.LogFilter

/** Filter of the regular log sink: every entry but the on-demand ones. */
internal class RegularLoggerFilter : LogFilter {
    override fun accept(level: Int, error: Throwable?, tag: String, message: String, customParams: Map<String, Any>?) =
        tag != DemandLoggerFilter.TAG
}
