/*
 * Builds the navigation action from the bonuses screen to the FAQ categories screen, sending a
 * fixed category id of 6, the caller's bottom navigation stack and a null toolbar title.
 */
package com.dornedex.presentation.profile.bonuses

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionBonusesFragmentToFaqCategoriesFragment(
    val bottomNavigationStack: String,
) : NavDirections {
    /**
     * Each read builds a new Bundle, so callers never share one instance.
     */
    override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("categoryId", 6)
            result.putString("bottomNavigationStack", bottomNavigationStack)
            result.putString("toolbarTitle", null)
            return result
        }

    override val actionId: Int = R.id.action_bonusesFragment_to_faqCategoriesFragment

    // The fixed categoryId (6) and toolbarTitle (null) take part in the hash as well.
    override fun hashCode(): Int = (6.hashCode() * 31 + bottomNavigationStack.hashCode()) * 31

    override fun toString(): String =
        "ActionBonusesFragmentToFaqCategoriesFragment(categoryId=6, bottomNavigationStack=$bottomNavigationStack, toolbarTitle=null)"
}
