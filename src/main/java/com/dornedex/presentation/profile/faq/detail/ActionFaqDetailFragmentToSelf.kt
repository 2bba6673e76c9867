/*
 * Describes a navigation from the FAQ detail screen back to itself, packing its three values into
 * a Bundle under the keys that FaqDetailFragmentArgs.fromBundle reads.
 */
package com.dornedex.presentation.profile.faq.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionFaqDetailFragmentToSelf(
    val bottomNavigationStack: String,
    val categoryId: Int,
    val parentCategoryId: Int
) : NavDirections {
    override val actionId: Int = R.id.action_faqDetailFragment_to_self

    /**
     * Each read builds a new Bundle, so one caller's changes never reach the next.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bottomNavigationStack", bottomNavigationStack)
            result.putInt("categoryId", categoryId)
            result.putInt("parentCategoryId", parentCategoryId)
            return result
        }
}
