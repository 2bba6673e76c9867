/*
 * Wraps RegisterApi: packs the caller's values into one RegisterLinkRequest, sends it and hands
 * back only the link from the reply.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.datasource

import ru.tinkoff.dolyame.sdk.internal.datasource.network.api.RegisterApi
import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.request.RegisterLinkRequest

internal class RegisterDataSource(
    private val registerApi: RegisterApi
) {

    suspend fun registerLink(
        vendor: String,
        clientId: String,
        deviceId: String,
        codeChallenge: String,
        phone: String,
        clientVersion: String
    ): String {
        // Parameters map one-to-one onto request fields and are sent as given, unchecked.
        val request = RegisterLinkRequest(
            clientId = clientId,
            deviceId = deviceId,
            codeChallenge = codeChallenge,
            phone = phone,
            clientVersion = clientVersion,
            vendor = vendor
        )
        // Failures from the call propagate uncaught, unlike ConfigDataSourceImpl, which returns a
        // Result.
        val response = registerApi.registerLink(request)
        return response.link
    }
}
