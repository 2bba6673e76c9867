/*
 * Plain pairing of a button title with its link string.
 */
package com.dornedex.data.model.catalog

data class CatalogButton(
    val title: String,
    val link: String,
)
