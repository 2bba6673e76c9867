/*
 * Copies the five fields of the decoded remote config unchanged, by position, into the SDK's own
 * config model.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.mapper

import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response.ConfigRemote
import ru.tinkoff.dolyame.sdk.internal.model.SdkConfig

internal object ConfigMapper {
    fun toSdkConfig(remote: ConfigRemote) = SdkConfig(remote.enabled, remote.phoneRegex, remote.baseUrl, remote.logoUrl, remote.supportUrl)
}
