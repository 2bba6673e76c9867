/*
 * Persists the configuration as JSON in config.json inside the app's private files directory;
 * loading reports errors through its Result, while saving logs them.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.local.datasource

import android.content.Context
import java.io.File
import kotlinx.serialization.json.Json
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.Logger
import ru.tinkoff.dolyame.sdk.internal.data.datasource.ConfigDataSource
import ru.tinkoff.dolyame.sdk.internal.model.ConfigState

internal class FileConfigDataSource(
    context: Context,
    private val json: Json,
    private val logger: Logger
) : ConfigDataSource {

    private val configFile = File(context.filesDir, "config.json")

    /**
     * A missing file, a read error or malformed JSON becomes Result.failure instead of a thrown
     * exception.
     */
    override suspend fun loadConfig(applicationId: String) = runCatching {
        val content = configFile.readText()
        json.decodeFromString(ConfigState.serializer(), content)
    }

    override suspend fun saveConfig(config: ConfigState) {
        // writeText replaces the whole file, so a later load sees only the most recently saved
        // config.
        try {
            val text = json.encodeToString(ConfigState.serializer(), config)
            configFile.writeText(text)
        } catch (t: Exception) {
            logger.logError(tag = "config", message = "Couldn't save config", exception = t)
        }
    }
}
