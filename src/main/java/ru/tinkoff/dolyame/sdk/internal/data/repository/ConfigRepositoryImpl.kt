package ru.tinkoff.dolyame.sdk.internal.data.repository

import java.util.concurrent.atomic.AtomicReference
import ru.tinkoff.dolyame.sdk.internal.data.datasource.ConfigDataSource
import ru.tinkoff.dolyame.sdk.internal.domain.repository.ConfigRepository
import ru.tinkoff.dolyame.sdk.internal.model.SdkConfig

/**
 * Loads the partner's config once per session and keeps it in [config]; the last loaded one is
 * saved locally and used while the service can't be reached.
 */
internal class ConfigRepositoryImpl(
    private val remoteDataSource: ConfigDataSource,
    private val localDataSource: ConfigDataSource,
    private val clientId: String,
) : ConfigRepository {

    val config = Holder()

    override suspend fun loadConfig(): Result<SdkConfig> =
        remoteDataSource.loadConfig(clientId)
            .onSuccess { localDataSource.saveConfig(it) }
            .recoverCatching { localDataSource.loadConfig(clientId).getOrThrow() }
            .map { it as SdkConfig }
            .onSuccess { config.value.set(it) }

    class Holder {
        val value = AtomicReference<SdkConfig?>(null)

        /** Throws until the config has loaded. */
        fun getConfig(): SdkConfig = checkNotNull(value.get()) { "Config is not loaded" }
    }
}
