/*
 * Describes the navigation from the stories list to the bottom sheet of story products. It carries
 * the story id, an array of product ids, a position, an optional title and a fixed "DASHBOARD"
 * stack name, all packed into a new Bundle on each read of arguments.
 */
package com.dornedex.presentation.stories

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ActionStoriesListFragmentToStoriesProductsBottomFragment(
    val storyId: Int,
    val prodIds: IntArray,
    val position: Int,
    val title: String?
) : NavDirections {
    override val actionId: Int = R.id.action_storiesListFragment_to_storiesProductsBottomFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            result.putInt("storyId", this.storyId)
            result.putIntArray("prodIds", this.prodIds)
            result.putInt("position", this.position)
            // The title may be null and is stored in the bundle as null.
            result.putString("title", this.title)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionStoriesListFragmentToStoriesProductsBottomFragment) return false

        if (storyId != other.storyId) return false
        // Arrays are compared by content, not by identity, so two directions built from separate
        // arrays that both hold [3, 7] are equal; hashCode uses contentHashCode to match.
        if (!prodIds.contentEquals(other.prodIds)) return false
        if (position != other.position) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bottomNavigationStack.hashCode()
        result = 31 * result + storyId
        result = 31 * result + prodIds.contentHashCode()
        result = 31 * result + position
        // A null title adds 0 to the hash.
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // toList() prints the array's elements rather than its identity.
        return "ActionStoriesListFragmentToStoriesProductsBottomFragment(bottomNavigationStack=${bottomNavigationStack}, storyId=${storyId}, prodIds=${prodIds.toList()}, position=${position}, title=${title})"
    }

    val bottomNavigationStack: String = "DASHBOARD"
}
