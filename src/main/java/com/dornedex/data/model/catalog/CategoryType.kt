/*
 * Root catalog categories; path repeats each JSON name and pathName holds display text, so a
 * rename must change both SerialName and path.
 */
package com.dornedex.data.model.catalog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CategoryType(val path: String, val pathName: String) {
    @SerialName("female") WOMEN("female", "Женщинам"),
    @SerialName("male") MEN("male", "Мужчинам")
}
