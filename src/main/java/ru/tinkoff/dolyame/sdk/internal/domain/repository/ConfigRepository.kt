/*
 * Loads the SDK config and returns success or failure as a Result.
 */
package ru.tinkoff.dolyame.sdk.internal.domain.repository

import ru.tinkoff.dolyame.sdk.internal.model.SdkConfig

internal interface ConfigRepository {
    suspend fun loadConfig(): Result<SdkConfig>
}
