/*
 * Navigation action to the FAQ detail screen carrying the stack name, a category id and a parent
 * category id.
 */
package com.dornedex.presentation.profile.personaldata.aboutme

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionAboutMeFragmentToFaqDetailFragment(
    val bottomNavigationStack: String,
    val categoryId: Int,
    val parentCategoryId: Int = 11
) : NavDirections {
    override val actionId: Int = R.id.action_aboutMeFragment_to_faqDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            result.putInt("categoryId", this.categoryId)
            // parentCategoryId is always written, even when left at its default of 11, so the
            // destination always receives a value.
            result.putInt("parentCategoryId", this.parentCategoryId)
            return result
        }
}
