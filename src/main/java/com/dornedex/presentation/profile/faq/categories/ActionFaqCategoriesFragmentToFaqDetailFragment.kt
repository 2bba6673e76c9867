/*
 * Navigation action from the FAQ categories screen to the FAQ detail screen, packing its three
 * values into a Bundle.
 */
package com.dornedex.presentation.profile.faq.categories

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionFaqCategoriesFragmentToFaqDetailFragment(
        val bottomNavigationStack: String,
        val categoryId: Int,
        val parentCategoryId: Int
) : NavDirections {

    override val actionId = R.id.action_faqCategoriesFragment_to_faqDetailFragment

    /**
     * Builds a new Bundle on every read, under keys matching the property names.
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
