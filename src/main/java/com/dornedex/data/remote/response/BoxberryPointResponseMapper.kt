/*
 * Converts a decoded point to the domain model, replacing nulls with empty strings or 0.0.
 */
package com.dornedex.data.remote.response

import com.dornedex.data.model.BoxberryPoint

fun BoxberryPointResponse.toBoxberryPoint(): BoxberryPoint {
    return BoxberryPoint(
        pointId = id.orEmpty(),
        address = address.orEmpty(),
        title = title.orEmpty(),
        lat = lat ?: 0.0,
        lng = lng ?: 0.0,
        -1L,
        false
    )
}
