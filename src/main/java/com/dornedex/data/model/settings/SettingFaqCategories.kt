/*
 * Serializable FAQ category ids; bonus and returnRules may be null, preorder must be an integer.
 */
package com.dornedex.data.model.settings

import kotlinx.serialization.Serializable

@Serializable
data class SettingFaqCategories(
    val bonus: Int?,
    val returnRules: Int?,
    val preorder: Int
)
