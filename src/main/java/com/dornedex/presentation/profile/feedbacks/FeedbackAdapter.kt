/*
 * Binds paged Feedback items into rows inflated from item_feedback. onCreateViewHolder inflates
 * the row, checks that each required child view exists and wraps them in an ItemFeedbackBinding
 * held by a FeedbackViewHolder. onBindViewHolder then fills that binding for each position. Each
 * bind resets the store answer to collapsed with a down arrow, and a click on layoutForAnswer
 * toggles the answer text and swaps the arrow. PagingDataAdapter compares items with
 * FeedbackDiffCallback.
 */
package com.dornedex.presentation.profile.feedbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import com.google.android.material.divider.MaterialDivider
import com.dornedex.R
import com.dornedex.data.model.Feedback
import com.dornedex.data.model.FeedbackDiffCallback
import com.dornedex.databinding.ItemFeedbackBinding

class FeedbackAdapter : PagingDataAdapter<Feedback, FeedbackViewHolder>(FeedbackDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feedback, parent, false)
        // Looks up every required child view; the first one missing is reported.
        var missingId = R.id.dividerForAnswer
        // dividerForAnswer, and textViewAnswerStoreTitle below, are only checked for presence;
        // neither is passed to the binding.
        if ((ViewBindings.findChildViewById(view, R.id.dividerForAnswer) as MaterialDivider?) != null) {
            missingId = R.id.groupForStoreAnswer
            val groupForStoreAnswer = ViewBindings.findChildViewById(view, R.id.groupForStoreAnswer) as Group?
            if (groupForStoreAnswer != null) {
                missingId = R.id.imageViewAnswerStoreArrow
                val imageViewAnswerStoreArrow = ViewBindings.findChildViewById(view, R.id.imageViewAnswerStoreArrow) as ImageView?
                if (imageViewAnswerStoreArrow != null) {
                    missingId = R.id.layoutForAnswer
                    val layoutForAnswer = ViewBindings.findChildViewById(view, R.id.layoutForAnswer) as ConstraintLayout?
                    if (layoutForAnswer != null) {
                        missingId = R.id.ratingBar
                        val ratingBar = ViewBindings.findChildViewById(view, R.id.ratingBar) as RatingBar?
                        if (ratingBar != null) {
                            missingId = R.id.textViewAnswerStore
                            val textViewAnswerStore = ViewBindings.findChildViewById(view, R.id.textViewAnswerStore) as TextView?
                            if (textViewAnswerStore != null) {
                                missingId = R.id.textViewAnswerStoreTitle
                                if ((ViewBindings.findChildViewById(view, R.id.textViewAnswerStoreTitle) as TextView?) != null) {
                                    missingId = R.id.textViewAuthorAndCity
                                    val textViewAuthorAndCity = ViewBindings.findChildViewById(view, R.id.textViewAuthorAndCity) as TextView?
                                    if (textViewAuthorAndCity != null) {
                                        missingId = R.id.textViewCreatedAt
                                        val textViewCreatedAt = ViewBindings.findChildViewById(view, R.id.textViewCreatedAt) as TextView?
                                        if (textViewCreatedAt != null) {
                                            missingId = R.id.textViewReview
                                            val textViewReview = ViewBindings.findChildViewById(view, R.id.textViewReview) as TextView?
                                            if (textViewReview != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // root view itself is cast to ConstraintLayout,
                                                // which throws ClassCastException if the layout's
                                                // root is of another type.
                                                return FeedbackViewHolder(
                                                    binding = ItemFeedbackBinding(
                                                        view as ConstraintLayout,
                                                        groupForStoreAnswer,
                                                        imageViewAnswerStoreArrow,
                                                        layoutForAnswer,
                                                        ratingBar,
                                                        textViewAnswerStore,
                                                        textViewAuthorAndCity,
                                                        textViewCreatedAt,
                                                        textViewReview
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID of the first missing view into its resource name for the exception
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        // getItem can return null for a position whose item is not loaded yet; in that case
        // nothing is bound.
        getItem(position)?.let { feedback ->
            val comment: String = feedback.comment
            val answer: String = feedback.answer

            holder.binding.apply {
                // An empty comment hides the review text, and an empty answer hides every view in
                // groupForStoreAnswer.
                textViewReview.isGone = comment.isEmpty()
                groupForStoreAnswer.isGone = answer.isEmpty()
                // Holders are reused, so the answer text is collapsed on every bind; the down
                // arrow set below matches this state.
                textViewAnswerStore.isVisible = false
                ratingBar.rating = feedback.rank.toFloat()
                textViewReview.text = comment.trim()
                textViewAnswerStore.text = answer.trim()

                // Fills the reviews_person_info string with name and city as its format arguments.
                textViewAuthorAndCity.text = root.context.getString(
                    R.string.reviews_person_info,
                    feedback.name,
                    feedback.city
                )

                // createdAt is multiplied by 1000 to turn seconds into the milliseconds the
                // formatter reads; for example, 1 700 000 000 becomes 1 700 000 000 000 ms.
                textViewCreatedAt.text = holder.dateFormat.format(feedback.createdAt * 1000)
                imageViewAnswerStoreArrow.setImageResource(R.drawable.ic_arrow_down_small_24)
                // Replaces any listener left by a previous bind. Each click flips the visibility
                // of textViewAnswerStore, then shows the up arrow when it is expanded and the down
                // arrow when it is collapsed.
                layoutForAnswer.setOnClickListener {
                    textViewAnswerStore.isVisible = !textViewAnswerStore.isVisible
                    if (textViewAnswerStore.isVisible) {
                        imageViewAnswerStoreArrow.setImageResource(R.drawable.ic_arrow_up_small_24)
                    } else {
                        imageViewAnswerStoreArrow.setImageResource(R.drawable.ic_arrow_down_small_24)
                    }
                }
            }
        }
    }
}
