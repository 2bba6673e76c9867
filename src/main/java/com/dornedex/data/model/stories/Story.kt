package com.dornedex.data.model.stories

data class Story(
    val title: String,
    val id: Int,
    val preview: String,
    val url: String
) {
    // Hash and text start with id, not with the constructor's first parameter.
    override fun hashCode(): Int {
        // Uses the same four fields as the generated equals, so equal stories still hash alike.
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + preview.hashCode()
        return result * 31 + url.hashCode()
    }

    override fun toString(): String = "Story(id=$id, title=$title, preview=$preview, url=$url)"
}
