/*
 * Holds the bottom navigation stack, story id and story URL handed to a fragment, and rebuilds
 * them from a Bundle. fromBundle needs every key to be present and both strings to be non-null,
 * and it throws IllegalArgumentException otherwise. equals and hashCode compare all three values.
 */
package com.dornedex.presentation.stories.all

import android.os.Bundle
import androidx.navigation.NavArgs

class AllProductsFragmentArgs(
    val bottomNavigationStack: String,
    val storyId: Int,
    val storyUrl: String,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllProductsFragmentArgs) return false
        if (bottomNavigationStack != other.bottomNavigationStack) return false
        if (storyId != other.storyId) return false
        if (storyUrl != other.storyUrl) return false
        return true
    }

    /**
     * Example: a stack hash a, storyId 7 and a URL hash b give 31 * (31 * a + 7) + b, and any Int
     * overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = bottomNavigationStack.hashCode()
        result = 31 * result + storyId
        result = 31 * result + storyUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "AllProductsFragmentArgs(" +
            "bottomNavigationStack=$bottomNavigationStack, " +
            "storyId=$storyId, " +
            "storyUrl=$storyUrl" +
        ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllProductsFragmentArgs {
            // Set before any read, so the bundle unparcels with this class's loader.
            bundle.classLoader = AllProductsFragmentArgs::class.java.classLoader
            val __bottomNavigationStack : String
            // Keys are checked in declaration order, so a bundle missing everything reports
            // bottomNavigationStack first.
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                    ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            val __storyId : Int
            if (bundle.containsKey("storyId")) {
                // containsKey guards this call, because getInt would return 0 for an absent key.
                __storyId = bundle.getInt("storyId")
            } else {
                throw IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue")
            }
            val __storyUrl : String
            if (bundle.containsKey("storyUrl")) {
                __storyUrl = bundle.getString("storyUrl")
                    ?: throw IllegalArgumentException("Argument \"storyUrl\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"storyUrl\" is missing and does not have an android:defaultValue")
            }
            // Values are passed in constructor order: stack, then id, then URL.
            return AllProductsFragmentArgs(__bottomNavigationStack, __storyId, __storyUrl)
        }
    }
}
