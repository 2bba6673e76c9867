/*
 * Holds recent user searches together with the header title shown above them.
 */
package com.dornedex.data.model.search

data class LastSearchTerm(
    val searches: List<SearchUserInput>,
    val title: String
)
