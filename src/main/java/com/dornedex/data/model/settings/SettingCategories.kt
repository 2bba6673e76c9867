/*
 * Serializable holder of three integer settings: new and coming-soon ids and a lifetime.
 */
package com.dornedex.data.model.settings

import kotlinx.serialization.Serializable

@Serializable
data class SettingCategories(
    val newId: Int,
    val comingSoonId: Int,
    val lifetime: Int
)
