/*
 * Renders one review row: star rank, date, comment, author with city, product colour and the
 * store's answer. Every holder keeps its own date formatter. The binding is built by a chain of
 * child lookups that stops at the first missing view. bind sets the visibility of each view it
 * touches on every call, so a recycled row does not keep the state of the review it showed before.
 */
package com.dornedex.presentation.productcard.reviews.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.divider.MaterialDivider
import com.dornedex.R
import com.dornedex.data.model.product.reviews.ProductRating
import com.dornedex.databinding.ItemProductReviewsBinding
import com.dornedex.extensions.RU_LOCALE
import com.dornedex.presentation.base.BindingViewHolder
import java.text.SimpleDateFormat

class ReviewViewHolder(
    parent: ViewGroup,
) : BindingViewHolder<ItemProductReviewsBinding>(parent, R.layout.item_product_reviews) {

    /**
     * The pattern gives a two-digit day, an abbreviated month name in RU_LOCALE and a four-digit
     * year. bind is the only user of this formatter.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", RU_LOCALE)

    /**
     * Ten children are checked in a fixed order. Each step updates missingId before its lookup, so
     * the exception names the first child not found.
     */
    override fun createBinding(view: View): ItemProductReviewsBinding {
        // Id of the child that is looked up last; reported when it is missing
        var missingId = R.id.groupItemReviewsStoreResponse
        val groupItemReviewsStoreResponse = ViewBindings.findChildViewById<View>(view, R.id.groupItemReviewsStoreResponse) as Group?
        if (groupItemReviewsStoreResponse != null) {
            missingId = R.id.imageViewItemReviewsArrow
            val imageViewItemReviewsArrow = ViewBindings.findChildViewById<View>(view, R.id.imageViewItemReviewsArrow) as ImageView?
            if (imageViewItemReviewsArrow != null) {
                missingId = R.id.ratingBarItemReviews
                val ratingBarItemReviews = ViewBindings.findChildViewById<View>(view, R.id.ratingBarItemReviews) as AppCompatRatingBar?
                if (ratingBarItemReviews != null) {
                    missingId = R.id.textViewItemColor
                    val textViewItemColor = ViewBindings.findChildViewById<View>(view, R.id.textViewItemColor) as TextView?
                    if (textViewItemColor != null) {
                        missingId = R.id.textViewItemReviewsDate
                        val textViewItemReviewsDate = ViewBindings.findChildViewById<View>(view, R.id.textViewItemReviewsDate) as TextView?
                        if (textViewItemReviewsDate != null) {
                            missingId = R.id.textViewItemReviewsDescription
                            val textViewItemReviewsDescription =
                                ViewBindings.findChildViewById<View>(view, R.id.textViewItemReviewsDescription) as TextView?
                            if (textViewItemReviewsDescription != null) {
                                missingId = R.id.textViewItemReviewsStore
                                val textViewItemReviewsStore = ViewBindings.findChildViewById<View>(view, R.id.textViewItemReviewsStore) as TextView?
                                if (textViewItemReviewsStore != null) {
                                    missingId = R.id.textViewReviewAnswer
                                    val textViewReviewAnswer = ViewBindings.findChildViewById<View>(view, R.id.textViewReviewAnswer) as TextView?
                                    if (textViewReviewAnswer != null) {
                                        missingId = R.id.textViewReviewsPerson
                                        val textViewReviewsPerson = ViewBindings.findChildViewById<View>(view, R.id.textViewReviewsPerson) as TextView?
                                        if (textViewReviewsPerson != null) {
                                            missingId = R.id.viewItemReviewsDivider
                                            // The divider must exist, but it is not passed into
                                            // the binding.
                                            if (ViewBindings.findChildViewById<View>(view, R.id.viewItemReviewsDivider) as MaterialDivider? != null) {
                                                // The layout root must be a ConstraintLayout, or
                                                // this cast throws.
                                                return ItemProductReviewsBinding(
                                                    view as ConstraintLayout,
                                                    groupItemReviewsStoreResponse,
                                                    imageViewItemReviewsArrow,
                                                    ratingBarItemReviews,
                                                    textViewItemColor,
                                                    textViewItemReviewsDate,
                                                    textViewItemReviewsDescription,
                                                    textViewItemReviewsStore,
                                                    textViewReviewAnswer,
                                                    textViewReviewsPerson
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
        // Reached only after some lookup returns null. The message then carries that child's
        // resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun bind(rating: ProductRating) {
        val answer = rating.answer
        val comment = rating.comment
        val productInfo = rating.productInfo

        // A whitespace-only comment counts as blank, so the description is hidden.
        binding.textViewItemReviewsDescription.isGone = comment.isBlank()
        // The answer group is shown only when the answer is non-null and has a non-whitespace
        // character.
        binding.groupItemReviewsStoreResponse.isVisible = !answer.isNullOrBlank()
        // The answer text view is hidden on every bind, even when an answer exists. Its text is
        // still filled in below.
        binding.textViewReviewAnswer.isGone = true
        // The integer rank becomes the bar's rating; for example, 4 becomes 4.0.
        binding.ratingBarItemReviews.rating = rating.rank.toFloat()

        // A null productInfo, a null color or an empty colour name hides this view.
        binding.textViewItemColor.isVisible = !productInfo?.color?.colorName.isNullOrEmpty()

        // The text is set even when the view is hidden, with an empty string standing in for a
        // null name.
        binding.textViewItemColor.text = context.getString(
            R.string.color,
            productInfo?.color?.colorName ?: ""
        )
        // createdAt is treated as seconds and scaled to the milliseconds that format expects. For
        // example, 86400 becomes 86,400,000 ms, one day after the epoch.
        binding.textViewItemReviewsDate.text = dateFormat.format(rating.createdAt * 1000)
        // trim removes only leading and trailing whitespace. Line breaks inside the comment stay.
        binding.textViewItemReviewsDescription.text = comment.trim().toString()
        // The string resource receives the name first and then the city.
        binding.textViewReviewsPerson.text = context.getString(
            R.string.reviews_person_info,
            rating.name,
            rating.city
        )
        // A null answer leaves the text null.
        binding.textViewReviewAnswer.text = answer?.trim()?.toString()
        binding.textViewItemReviewsStore.setOnClickListener {
        }
    }
}
