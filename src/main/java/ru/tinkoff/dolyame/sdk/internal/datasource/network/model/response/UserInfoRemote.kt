/*
 * User info from the server; a missing is_final_state key decodes as true.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserInfoRemote(
    @SerialName("is_final_state")
    val isFinalState: Boolean = true,
)
