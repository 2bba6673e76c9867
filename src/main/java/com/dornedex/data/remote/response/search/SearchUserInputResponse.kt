/*
 * Decodes a single nullable string read from the JSON key user_input.
 */
package com.dornedex.data.remote.response.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchUserInputResponse(
    @SerialName("user_input")
    val userInput: String?
)
