/*
 * Serves config from the network only: it loads through ConfigApi and maps the reply with
 * ConfigMapper. Saving always throws, because this source is read-only.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.datasource

import ru.tinkoff.dolyame.sdk.internal.data.datasource.ConfigDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.network.api.ConfigApi
import ru.tinkoff.dolyame.sdk.internal.datasource.network.mapper.ConfigMapper
import ru.tinkoff.dolyame.sdk.internal.model.ConfigState

internal class ConfigDataSourceImpl(
    private val configApi: ConfigApi
) : ConfigDataSource {

    override suspend fun loadConfig(applicationId: String): Result<ConfigState> {
        // Any exception from the request or the mapping comes back as a failed Result instead of
        // being thrown.
        return runCatching {
            val response = configApi.fetchConfig(applicationId)
            ConfigMapper.toSdkConfig(response)
        }
    }

    override suspend fun saveConfig(config: ConfigState) {
        error("Can't save config to remote data source")
    }
}
