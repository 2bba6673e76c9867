/*
 * Serializable social entry: icon, link, name and title, all nullable strings.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class SocialsResponse(
    val icon: String?,
    val link: String?,
    val name: String?,
    val title: String?
)
