/*
 * One FAQ theme: numeric id, title and body text.
 */
package com.dornedex.data.model.faq

data class FaqTheme(
    val id: Int,
    val title: String,
    val text: String,
)
