/*
 * Story content entry with product ids and an optional video, diffed via DiffableItem.
 */
package com.dornedex.data.model.stories

import com.dornedex.data.model.DiffableItem

data class StoryContent(
    val preview: String,
    val products: List<Int>,
    val video: StoryVideo?
) : DiffableItem<StoryContent> {
    /**
     * Entries sharing a preview string count as one item.
     */
    override fun isSameItem(other: StoryContent): Boolean = preview == other.preview
    override fun isContentSame(other: StoryContent): Boolean = this.equals(other)
    override fun getChangePayload(other: StoryContent): Any? = null
}
