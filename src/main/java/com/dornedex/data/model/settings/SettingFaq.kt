/*
 * Serializable pair grouping the FAQ category ids with the FAQ theme ids.
 */
package com.dornedex.data.model.settings

import kotlinx.serialization.Serializable

@Serializable
data class SettingFaq(
    val categories: SettingFaqCategories,
    val themes: SettingFaqThemes
)
