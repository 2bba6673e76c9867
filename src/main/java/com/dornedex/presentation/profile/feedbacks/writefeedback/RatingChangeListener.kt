/*
 * Refreshes the send button on every rating change and requests a store review, from the
 * fragment's activity, whenever the rating is exactly five.
 */
package com.dornedex.presentation.profile.feedbacks.writefeedback

import android.widget.RatingBar
import com.dornedex.mobileservicescore.appreview.AppReviewManager

class RatingChangeListener(
    private val fragment: WriteCompanyFeedbackFragment
) : RatingBar.OnRatingBarChangeListener {
    /**
     * fromUser is ignored, so a rating set from code acts like one set by the user.
     */
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        fragment.updateSendButton()
        // A full five-star rating asks for a store review
        if (rating == 5f) {
            val manager: AppReviewManager = fragment.appReviewManager
            val activity = fragment.requireActivity()
            manager.lazyPreferences.value.requestReview(activity)
        }
    }
}
