/*
 * Carries a navigation action, found by its resource id, as NavDirections together with a story id
 * and a bottom navigation stack name. Reading arguments puts both values in a Bundle under the
 * keys storyId and bottomNavigationStack, and equals, hashCode and toString all use both fields.
 */
package com.dornedex.presentation.stories.all

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ActionAllProductsFragmentToStoriesListFragment(
    val storyId: Int,
    val bottomNavigationStack: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_allProductsFragment_to_storiesListFragment

    @Suppress("CanBeVal")
    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read, so edits to one returned bundle don't carry
            // into the next.
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            result.putInt("storyId", this.storyId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionAllProductsFragmentToStoriesListFragment) return false
        if (storyId != other.storyId) return false
        if (bottomNavigationStack != other.bottomNavigationStack) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: storyId 5 gives 31 * 5 plus the stack's hash, that is 155 plus that hash.
        var result = storyId
        result = 31 * result + bottomNavigationStack.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAllProductsFragmentToStoriesListFragment(" +
            "storyId=$storyId, " +
            "bottomNavigationStack=$bottomNavigationStack" +
        ")"
    }
}
