/*
 * Adds the SDK version and the host app's version name to each log entry.
 */
package ru.tinkoff.dolyame.sdk.internal.di.impl.logger.params

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import ru.tinkoff.core.components.log.reporter.gson.EntryParamsAppender
import ru.tinkoff.dolyame.sdk.internal.core.system.version.VersionProvider

internal class SdkVersionParams(
    private val versionProvider: VersionProvider
) : EntryParamsAppender {
    override fun appendParams(jsonObject: JsonObject, entry: Map<*, *>?, context: JsonSerializationContext) {
        // The SDK version is a fixed literal that has to be edited for each release; the app
        // version is read from package info on every call.
        jsonObject.add(SDK_VERSION, JsonPrimitive("2.1.6"))
        jsonObject.add(APP_VERSION, JsonPrimitive(versionProvider.getPackageInfo().versionName))
    }

    companion object {
        private const val SDK_VERSION = "sdkVersion"
        private const val APP_VERSION = "appVersion"
    }
}
