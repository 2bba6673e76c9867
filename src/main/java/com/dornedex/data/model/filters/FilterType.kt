/*
 * Filter kinds as JSON names them; most SerialNames are the constant names in lowercase.
 */
package com.dornedex.data.model.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FilterType {
    @SerialName("sort") SORT,
    @SerialName("clothes") CLOTHES,
    @SerialName("shoes") SHOES,
    @SerialName("gender") GENDER,
    @SerialName("warehouse") WAREHOUSE,
    @SerialName("colors") COLORS,
    @SerialName("price") PRICE,
    /**
     * The JSON name here is camelCase "cityId".
     */
    @SerialName("cityId") CITY_ID,
    /**
     * The JSON name "stock" differs from the constant name HAS_STOCK.
     */
    @SerialName("stock") HAS_STOCK,
    @SerialName("undefined") UNDEFINED
}
