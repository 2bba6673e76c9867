package ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response

import kotlinx.serialization.Serializable

/** The created bid: its id and the web form to fill it in. */
@Serializable
internal data class BidResponse(
    val id: String,
    val link: String,
)
