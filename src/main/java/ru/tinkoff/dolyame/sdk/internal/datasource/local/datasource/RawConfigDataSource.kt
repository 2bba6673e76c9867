/*
 * Supplies a read-only configuration parsed from a raw resource bundled with the app. The JSON is
 * decoded with its own small serializer and then reshaped into a Config2 holding validation
 * patterns and URLs.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.local.datasource

import android.content.res.Resources
import com.dornedex.R
import kotlinx.serialization.json.Json
import ru.tinkoff.dolyame.sdk.internal.data.datasource.ConfigDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.local.model.SmallConfigRemoteSerializer
import ru.tinkoff.dolyame.sdk.internal.model.Config2
import ru.tinkoff.dolyame.sdk.internal.model.ConfigState

internal class RawConfigDataSource(
    private val resources: Resources,
    private val json: Json
) : ConfigDataSource {
    /**
     * Reads and parses the resource on every call, with no caching. Decoding errors are thrown
     * rather than returned, so a returned Result is always a success.
     */
    override suspend fun loadConfig(applicationId: String): Result<ConfigState> {
        val configContent = resources.openRawResource(R.raw.config)
            .bufferedReader()
            .use { it.readText() }
        val configRemote = json.decodeFromString(
            deserializer = SmallConfigRemoteSerializer.instance,
            configContent
        )
        // blacklistApp is always an empty set when the config comes from this source.
        return Result.success(
            Config2(
                phoneValidation = configRemote.validation.phoneNumber.pattern,
                nameValidation = configRemote.validation.name.pattern,
                emailValidation = configRemote.validation.email.pattern,
                contractUrl = configRemote.contractUrl,
                supportUrl = configRemote.supportChatUrl,
                iconsUrl = configRemote.iconsUrl,
                cardiconsUrl = configRemote.cardIconsUrl,
                blacklistApp = emptySet()
            )
        )
    }

    override suspend fun saveConfig(config: ConfigState) {
        // Always throws IllegalStateException, so nothing can be persisted through this source.
        error("Can't save config to built in data source")
    }
}
