package com.dornedex.presentation.profile.adapter

import com.dornedex.data.model.profile.ProfileItem

/** Tells whether a profile list item is shown by the app version delegate. */
class AppVersionIsItemPredicate : Function3<Any?, List<Any>, Int, Boolean> {
    /**
     * Type alone decides; null fails, and items and position are unused.
     */
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean = item is ProfileItem.AppVersion
}
