/*
 * Holds care items and optional maintenance, empty and null by default.
 */
package com.dornedex.data.model.care

import com.dornedex.data.model.product.ProductMaintenance

data class CareInfoUiState(
    val careInfoItem: List<CareInfoItem> = listOf(),
    val maintenance: ProductMaintenance? = null,
)
