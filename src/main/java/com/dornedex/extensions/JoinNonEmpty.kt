package com.dornedex.extensions

/**
 * Joins the non-empty values of all lists with the separator; null when there are none.
 */
fun joinNonEmpty(separator: String, vararg values: List<String>?): String? =
    values.flatMap { it.orEmpty() }.filter { it.isNotEmpty() }.joinToString(separator).ifEmpty { null }
