/*
 * Immutable feedback entry: rating, author name, comment, answer, city and creation time.
 */
package com.dornedex.data.model

data class Feedback(
    val rank: Double,
    val name: String,
    val comment: String,
    val answer: String,
    val city: String,
    val createdAt: Long
)
