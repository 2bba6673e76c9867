/*
 * Wraps an optional paging flow of stories, and takes its equality, hash and text only from that
 * option.
 */
package com.dornedex.presentation.stories.all

import androidx.paging.PagingData
import com.dornedex.data.model.stories.Story
import com.dornedex.utils.Option
import kotlinx.coroutines.flow.Flow

/**
 * Two states are equal exactly when their story options are equal under the Option type's equals.
 */
class StoryState(val story: Option<Flow<PagingData<Story>>>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryState) return false
        if (story != other.story) return false
        return true
    }

    override fun hashCode(): Int {
        return story.hashCode()
    }

    override fun toString(): String {
        return "StoryState(story=$story)"
    }
}
