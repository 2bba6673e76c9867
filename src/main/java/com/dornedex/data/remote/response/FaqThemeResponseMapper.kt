package com.dornedex.data.remote.response

import com.dornedex.data.model.faq.FaqTheme

/**
 * Every "h2" substring is replaced, so "<h2>Pay</h2>" becomes "<strong>Pay</strong>".
 */
fun FaqThemeResponse.toModel(): FaqTheme {
    return FaqTheme(
        id = id ?: 0,
        title = title.orEmpty(),
        // Headings in the server text are rendered as bold text
        text = text?.replace("h2", "strong") ?: ""
    )
}
