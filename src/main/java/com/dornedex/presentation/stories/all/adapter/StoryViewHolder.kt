/*
 * Holds a story card's binding for the item_story_all layout and the click callback that
 * StoryAdapter fixes at creation and calls from bound cards.
 */
package com.dornedex.presentation.stories.all.adapter

import android.view.View
import android.view.ViewGroup

import com.dornedex.R
import com.dornedex.data.model.stories.Story
import com.dornedex.databinding.ImageTextBinding3
import com.dornedex.presentation.base.BindingViewHolder

class StoryViewHolder(
    parent: ViewGroup,
    val onItemClick: (Story) -> Unit
) : BindingViewHolder<ImageTextBinding3>(parent, R.layout.item_story_all) {

    override fun createBinding(view: View): ImageTextBinding3 = ImageTextBinding3.bind(view)
}
