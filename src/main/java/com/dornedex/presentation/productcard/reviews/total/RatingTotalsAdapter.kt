/*
 * Shows a single rating-summary row in a RecyclerView, or no rows while no totals are set.
 * Assigning totals drives the whole adapter: the observable delegate compares old and new values
 * and sends an insert, remove or change for position 0, which matches getItemCount switching
 * between 0 and 1. onBindViewHolder then fills the message, score, review count and rating bar
 * from the current totals.
 */
package com.dornedex.presentation.productcard.reviews.total

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.ProductRating
import kotlin.properties.Delegates

class RatingTotalsAdapter : RecyclerView.Adapter<ReviewsTotalViewHolder>() {
    /**
     * Null replaced by null matches no branch and sends nothing; any non-null reassignment, even
     * an equal value, sends a change and rebinds the row.
     */
    var totals: ProductRating? by Delegates.observable(null) { _, oldValue, newValue ->
        when {
            oldValue == null && newValue != null -> notifyItemInserted(0)
            oldValue != null && newValue == null -> notifyItemRemoved(0)
            oldValue != null && newValue != null -> notifyItemChanged(0)
        }
    }

    override fun getItemCount() = if (totals == null) 0 else 1

    override fun onBindViewHolder(holder: ReviewsTotalViewHolder, position: Int) {
        // Shadows the property with a non-null local; binding is skipped if totals is null.
        val totals = totals ?: return
        val binding = holder.binding
        val message = totals.category
        val ratingValue = totals.rating
        // A null category leaves the message view's visibility and text exactly as an earlier bind
        // left them.
        if (message != null) {
            val messageText = message.text
            // A blank text hides the view, though its text is still set below.
            binding.textViewMessage.visibility = if (messageText.isBlank()) View.GONE else View.VISIBLE
            binding.textViewMessage.text = holder.context.getString(
                R.string.first_second_name_with_space,
                messageText,
                message.date
            )
        }
        binding.textViewReviewsTitle.text = ratingValue.toString()
        val value = totals.id
        // The id serves both as the plural quantity and as the format argument, so an id of 1
        // picks the singular form and prints 1.
        binding.textViewReviewsSubtitle.text =
            holder.resources.getQuantityString(R.plurals.reviews_subtitle, value, value)
        binding.ratingBarReviews.rating = ratingValue
        binding.textViewReviewsSmall.text = ratingValue.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewsTotalViewHolder {
        return ReviewsTotalViewHolder(parent, R.layout.item_reviews_total)
    }
}
