package com.dornedex.presentation.profile.adapter

import com.dornedex.data.model.profile.ProfileItem

/** Tells whether a profile list item is shown by the other details delegate. */
class OtherDetailsItemIsItemPredicate : Function3<Any?, List<Any>, Int, Boolean> {
    /**
     * Type alone decides; a null item fails, and items and position are unused.
     */
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean = item is ProfileItem.Details
}
