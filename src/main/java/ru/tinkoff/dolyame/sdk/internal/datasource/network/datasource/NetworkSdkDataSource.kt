package ru.tinkoff.dolyame.sdk.internal.datasource.network.datasource

import kotlinx.serialization.json.Json

/** The SDK's data source over the Dolyame API; [json] decodes what the bid web form reports. */
internal class NetworkSdkDataSource(
    val json: Json,
)
