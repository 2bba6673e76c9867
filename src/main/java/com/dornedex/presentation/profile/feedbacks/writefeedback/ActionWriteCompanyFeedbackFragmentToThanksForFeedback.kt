/*
 * Describes the navigation step from the company feedback screen to the thanks screen; the stack
 * name is its only argument.
 */
package com.dornedex.presentation.profile.feedbacks.writefeedback

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionWriteCompanyFeedbackFragmentToThanksForFeedback(
    val bottomNavigationStack: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_writeCompanyFeedbackFragment_to_thanksForFeedback

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key must match the argument name that the destination reads back.
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            return result
        }
}
