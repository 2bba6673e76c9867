/*
 * Wraps one text a user previously searched for.
 */
package com.dornedex.data.model.search

data class SearchUserInput (
    val userInput: String
)
