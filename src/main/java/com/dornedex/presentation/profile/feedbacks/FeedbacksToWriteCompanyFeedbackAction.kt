/*
 * Navigation command to the write-company-feedback screen: actionId names the graph action, and
 * arguments carries bottomNavigationStack under the same key that FeedbacksFragmentArgs reads.
 */
package com.dornedex.presentation.profile.feedbacks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class FeedbacksToWriteCompanyFeedbackAction(
  val bottomNavigationStack: String,
) : NavDirections {
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each access.
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            return result
        }

    override val actionId: Int
        get() = R.id.action_feedbacksFragment_to_writeCompanyFeedbackFragment

    override fun toString(): String =
        "ActionFeedbacksFragmentToWriteCompanyFeedbackFragment(bottomNavigationStack=$bottomNavigationStack)"
}
