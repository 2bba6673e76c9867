package app.spay

/** Time stamps for the clickstream analytics events. */
object TimeUtils {
    /** The current time in milliseconds since the epoch, as text. */
    fun currentTimeStamp(): String = System.currentTimeMillis().toString()
}
