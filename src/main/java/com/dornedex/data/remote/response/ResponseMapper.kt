/*
 * Converts a rate reason reply into the RateReason model.
 */
package com.dornedex.data.remote.response

import com.dornedex.data.model.RateReason

/**
 * A null id or category id becomes 0, and a null title becomes an empty string.
 */
internal fun RateReasonResponse.toModel(): RateReason {
    return RateReason(
        id = id ?: 0,
        title = title.orEmpty(),
        categoryId = categoryId ?:0
    )
}
