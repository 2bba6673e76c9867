/*
 * Binds paged stories into cards with a preview image of scaled fixed width and a title. Card
 * clicks go to onItemClick.
 */
package com.dornedex.presentation.stories.all.adapter

import android.view.ViewGroup

import com.dornedex.extensions.GlideImageLoader
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.dornedex.R
import com.dornedex.data.model.stories.Story
import com.dornedex.data.model.stories.StoryDiffCallback
import com.dornedex.extensions.windowScaleDegreesToWidth

@Suppress("UNCHECKED_CAST")
class StoryAdapter : PagingDataAdapter<Story, StoryViewHolder>(StoryDiffCallback() as DiffUtil.ItemCallback<Story>) {
    /**
     * Read when each holder is created, so it must be set before the list fills. A later
     * assignment does not reach holders that already exist.
     */
    var onItemClick: ((Story) -> Unit) = {}

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and then the holder
        // keeps its previous content.
        getItem(position)?.let { story->
            story.run {
                holder.binding.run {
                    // Loads the story preview with rounded corners
                    GlideImageLoader.load(imageView, preview, null, null, null, null, null,
                        holder.itemView.context.resources.getDimension(R.dimen.corner_radius_small), 2046)
                    // The cast needs the image view to sit in a ConstraintLayout, or binding
                    // throws ClassCastException.
                    imageView.layoutParams = (imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = holder.context.windowScaleDegreesToWidth(160)
                    }
                    textView.text = title
                    root.setOnClickListener {
                        holder.onItemClick.invoke(story)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        return StoryViewHolder(parent, onItemClick)
    }
}
