/*
 * One serializable size-table section whose fields may all be null; body is a list of string
 * lists.
 */
package com.dornedex.data.remote.response.sizetable

import kotlinx.serialization.Serializable

@Serializable
class SizesResponse(
    val type: String?,
    val title: String?,
    val text: String?,
    val head: List<String>?,
    val body: List<List<String>>?
)
