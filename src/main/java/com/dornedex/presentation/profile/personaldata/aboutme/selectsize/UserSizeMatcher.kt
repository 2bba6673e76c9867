package com.dornedex.presentation.profile.personaldata.aboutme.selectsize

import com.dornedex.data.model.UserSize

/** Tells whether an adapter item is handled by the simple size delegate. */
class UserSizeMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        // Only the item's type decides the match; the list and position are ignored.
        return (item is UserSize)
    }
}
