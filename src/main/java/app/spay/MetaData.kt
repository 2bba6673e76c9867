/*
 * Serializable description of the app, the device and an API key. Every field defaults to an empty
 * string except timeStamp, which takes the current time stamp when the object is created.
 */
package app.spay

import android.os.Build
import kotlinx.serialization.Serializable

@Serializable
data class MetaData(
    val apiKey: String = "",
    val platform: String = "",
    val browser: String = "",
    val operationSystem: String = "",
    val operationSystemVersion: String = "",
    val systemLanguage: String = "",
    val deviceVendor: String = "",
    val deviceModel: String = "",
    val screenSize: String = "",
    val deviceMemorySize: String = "",
    val deviceAbi: String = "",
    val applicationName: String = "",
    val timeStamp: String = TimeUtils.currentTimeStamp()
) {
    /**
     * Sets platform to "MOBILE", browser and operationSystem to "Android", and vendor and model
     * from Build.MANUFACTURER and Build.MODEL. The caller supplies every other field.
     */
    constructor(
        apiKey: String,
        operationSystemVersion: String,
        systemLanguage: String,
        screenSize: String,
        deviceMemorySize: String,
        deviceAbi: String,
        applicationName: String,
        timeStamp: String
    ) : this(
        apiKey,
        "MOBILE",
        "Android",
        "Android",
        operationSystemVersion,
        systemLanguage,
        Build.MANUFACTURER,
        Build.MODEL,
        screenSize,
        deviceMemorySize,
        deviceAbi,
        applicationName,
        timeStamp
    )

}
