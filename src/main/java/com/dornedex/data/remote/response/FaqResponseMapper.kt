/*
 * Converts a FaqResponse into a FaqItem, replacing nulls with defaults.
 */
package com.dornedex.data.remote.response

import com.dornedex.data.model.faq.FaqItem

fun FaqResponse.toModel(): FaqItem {
    // A null id becomes 0, null strings become empty, null themes an empty ArrayList.
    return FaqItem(
        id = id ?: 0,
        category = category.orEmpty(),
        icon = icon.orEmpty(),
        themes = ArrayList(themes.orEmpty().map { it.toModel() })
    )
}
