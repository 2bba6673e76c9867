package com.dornedex.data.model.catalog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CategoryType(val path: String) {
    @SerialName("female") WOMEN("female"),
    @SerialName("male") MEN("male")
}
