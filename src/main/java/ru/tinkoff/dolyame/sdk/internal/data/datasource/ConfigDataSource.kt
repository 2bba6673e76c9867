/*
 * Loads and saves the SDK config. ConfigRepositoryImpl uses one remote and one local instance,
 * saving each remote result locally.
 */
package ru.tinkoff.dolyame.sdk.internal.data.datasource

import ru.tinkoff.dolyame.sdk.internal.model.ConfigState

/** Источник конфигурации СДК */
internal interface ConfigDataSource {
    suspend fun loadConfig(applicationId: String): Result<ConfigState>

    suspend fun saveConfig(config: ConfigState)
}
