/*
 * Describes the navigation from the stories list to the all-products screen. actionId names the
 * action, and every read of arguments builds a new Bundle holding the story id, the story URL and
 * a fixed stack name.
 */
package com.dornedex.presentation.stories

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ActionStoriesListFragmentToAllProductsFragment(
    val storyId: Int,
    val storyUrl: String
) : NavDirections {
    override val actionId: Int = R.id.action_storiesListFragment_to_allProductsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key names must match what the destination reads back, and the stack value is
            // always "DASHBOARD".
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            result.putInt("storyId", this.storyId)
            result.putString("storyUrl", this.storyUrl)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionStoriesListFragmentToAllProductsFragment) return false

        if (storyId != other.storyId) return false
        if (storyUrl != other.storyUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // The constant stack name adds the same term to every hash, so equals can leave it out and
        // equal objects still hash alike.
        var result = bottomNavigationStack.hashCode()
        result = 31 * result + storyId
        result = 31 * result + storyUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionStoriesListFragmentToAllProductsFragment(bottomNavigationStack=${bottomNavigationStack}, storyId=${storyId}, storyUrl=${storyUrl})"
    }

    val bottomNavigationStack: String = "DASHBOARD"
}
