/*
 * Rebuilds the story products sheet's navigation arguments from a Bundle through fromBundle. It
 * checks each key in turn and throws IllegalArgumentException as soon as a required one is absent
 * or null. Three keys are required (bottomNavigationStack, storyId, prodIds). Two are optional:
 * position falls back to -1 and title to null.
 */
package com.dornedex.presentation.stories.products

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoriesProductsBottomFragmentArgs(
    val bottomNavigationStack: String,
    val storyId: Int,
    val prodIds: IntArray,
    val position: Int,
    val title: String?,
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoriesProductsBottomFragmentArgs {
            // Set before any read so that, if the bundle still has to be unparcelled, it resolves
            // classes with this class's loader.
            bundle.classLoader = StoriesProductsBottomFragmentArgs::class.java.classLoader
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                // A key that exists but holds null is rejected just like a missing one, because
                // the field is non-null.
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            val __storyId : Int
            if (bundle.containsKey("storyId")) {
                // Presence is checked first because getInt cannot tell an absent key from a stored
                // 0.
                __storyId = bundle.getInt("storyId")
            } else {
                throw IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue")
            }
            val __prodIds : IntArray?
            if (bundle.containsKey("prodIds")) {
                __prodIds = bundle.getIntArray("prodIds")
                if (__prodIds == null) {
                    throw IllegalArgumentException("Argument \"prodIds\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prodIds\" is missing and does not have an android:defaultValue")
            }
            val __position : Int
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                // -1 marks that no start position was passed; for example, a bundle with only the
                // three required keys yields position -1 and title null.
                __position = -1
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            return StoriesProductsBottomFragmentArgs(__bottomNavigationStack, __storyId, __prodIds,
                    __position, __title)
        }
    }
}
