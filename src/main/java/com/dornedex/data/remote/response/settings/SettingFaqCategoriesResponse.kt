/*
 * Reads three nullable integers, where only return_rules needs @SerialName because bonus and
 * preorder match their keys.
 */
package com.dornedex.data.remote.response.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingFaqCategoriesResponse(
    val bonus: Int?,

    @SerialName("return_rules")
    val returnRules: Int?,

    val preorder: Int?
)
