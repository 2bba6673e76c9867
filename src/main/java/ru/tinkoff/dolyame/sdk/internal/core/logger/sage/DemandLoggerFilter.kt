package ru.tinkoff.dolyame.sdk.internal.core.logger.sage

import ru.tinkoff.core.components.log.filter.LogFilter

/** Filter of the on-demand log sink: only entries tagged "ondemand". */
internal class DemandLoggerFilter : LogFilter {
    override fun accept(level: Int, error: Throwable?, tag: String, message: String, customParams: Map<String, Any>?) =
        tag == TAG

    companion object {
        const val TAG = "ondemand"
    }
}
