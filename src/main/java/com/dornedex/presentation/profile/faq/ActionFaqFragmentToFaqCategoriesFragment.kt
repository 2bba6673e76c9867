/*
 * Navigation action from the FAQ screen to the categories screen. Its arguments bundle carries the
 * category id, the bottom navigation stack and an optional toolbar title.
 */
package com.dornedex.presentation.profile.faq

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionFaqFragmentToFaqCategoriesFragment(
    val categoryId: Int,
    val bottomNavigationStack: String,
    val toolbarTitle: String?
) : NavDirections {

    override val actionId: Int = R.id.action_faqFragment_to_faqCategoriesFragment

    override val arguments: Bundle
        get() {
            // Every read of arguments builds a new Bundle.
            val result = Bundle()
            result.putString("bottomNavigationStack", bottomNavigationStack)
            result.putInt("categoryId", categoryId)
            result.putString("toolbarTitle", toolbarTitle)
            return result
        }

}
