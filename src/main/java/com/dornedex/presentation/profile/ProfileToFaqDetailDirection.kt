/*
 * Targets the FAQ detail screen from the profile with a bottomNavigationStack, a caller-chosen
 * categoryId and a parentCategoryId fixed at 11. All three go into the Bundle under matching keys
 * and drive equals, hashCode and toString.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProfileToFaqDetailDirection(
    val bottomNavigationStack: String,
    val categoryId: Int
) : NavDirections {
    /**
     * This is not a constructor parameter, so every instance holds 11, and its check in equals
     * never tells two instances apart.
     */
    val parentCategoryId: Int = 11

    override val actionId: Int = R.id.action_profileFragment_to_faqDetailFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("bottomNavigationStack", this@ProfileToFaqDetailDirection.bottomNavigationStack)
            putInt("categoryId", this@ProfileToFaqDetailDirection.categoryId)
            putInt("parentCategoryId", this@ProfileToFaqDetailDirection.parentCategoryId)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileToFaqDetailDirection) return false

        if (bottomNavigationStack != other.bottomNavigationStack) return false
        if (categoryId != other.categoryId) return false
        if (parentCategoryId != other.parentCategoryId) return false
        return true
    }

    /**
     * Uses the usual fold with a multiplier of 31. A stack hash of 2 with categoryId 3 gives
     * 31*2+3 = 65, then 31*65+11 = 2026.
     */
    override fun hashCode(): Int {
        var result = bottomNavigationStack.hashCode()
        result = 31 * result + categoryId
        result = 31 * result + parentCategoryId
        return result
    }

    override fun toString(): String {
        return "ActionProfileFragmentToFaqDetailFragment(bottomNavigationStack=$bottomNavigationStack, categoryId=$categoryId, parentCategoryId=$parentCategoryId)"
    }
}
