package ru.tinkoff.dolyame.sdk.internal.datasource.network.datasource

import ru.tinkoff.dolyame.sdk.internal.data.datasource.ConfigDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.network.api.ConfigApi
import ru.tinkoff.dolyame.sdk.internal.datasource.network.mapper.ConfigMapper
import ru.tinkoff.dolyame.sdk.internal.model.ConfigState
import ru.tinkoff.dolyame.sdk.internal.model.SdkConfig

internal class ConfigDataSourceImpl(
    private val configApi: ConfigApi
) : ConfigDataSource {

    /**
     * Network and mapping exceptions come back as Result.failure instead of being thrown.
     */
    override suspend fun fetchConfig(clientId: String): Result<SdkConfig> {
        return runCatching {
            val response = configApi.fetchConfig(clientId)
            ConfigMapper.toSdkConfig(response)
        }
    }

    /**
     * This source is read-only, so this call always throws IllegalStateException.
     */
    override fun saveConfig(config: ConfigState) {
        error("Can't save config to remote data source")
    }
}
