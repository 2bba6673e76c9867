package app.spay

/**
 * A Dolyame SDK log event: what DelegatingLogger hands to the log sinks. The events in
 * ru.tinkoff.dolyame.sdk.internal.core.logger name it BaseLogEvent (Java) and SdkLogEvent (Kotlin).
 */
abstract class BaseLogEvent {
    open val category: String = "other"
    open val message: String = ""
    open val action: String? = null
    open val level: LogLevel = LogLevel.Success

    /** The sink's level: 3 INFO for a success, 5 ERROR for an error. */
    open val priority: Int get() = if (level == LogLevel.Error) 5 else 3
    open val throwable: Throwable? = null
    open val errorCode: String? = null

    /** The entry's params: action, when the event has one. */
    open fun params(): MutableMap<String, Any> =
        linkedMapOf<String, Any>().apply { action?.let { put("action", it) } }

    enum class LogLevel { Success, Error }
}

typealias SdkLogEvent = BaseLogEvent
