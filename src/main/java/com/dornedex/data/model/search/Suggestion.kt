/*
 * One search suggestion with its display title and redirect target.
 */
package com.dornedex.data.model.search

data class Suggestion(
    val amount: Int,
    val title: String,
    val redirectUrl: String
)
