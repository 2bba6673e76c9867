/*
 * A serializable pair of size-table sections, either of which may be null.
 */
package com.dornedex.data.remote.response.sizetable

import kotlinx.serialization.Serializable

@Serializable
class SizeTableResponse(
    val sizes: SizesResponse?,
    val measurements: SizesResponse?
)
