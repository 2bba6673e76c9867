package com.dornedex.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class SendResponse(
    val amount: Amount?,
    val description: String?,
) {
    // Both fields are required in JSON; an empty description is only used for locally built instances.
    constructor(amount: Amount?) : this(amount, "")

    companion object {
        // Placeholder with Amount.EMPTY and an empty description, built through the one-argument
        // constructor.
        val EMPTY = SendResponse(Amount.EMPTY)
    }
}
