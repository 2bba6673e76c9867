/*
 * An FAQ category with its id, category name, icon string and themes.
 */
package com.dornedex.data.model.faq

data class FaqItem(
    val id: Int,
    val category: String,
    val icon: String,
    val themes: ArrayList<FaqTheme>,
)
