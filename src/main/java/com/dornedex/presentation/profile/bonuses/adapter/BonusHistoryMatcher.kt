/*
 * Matches an item by type alone: it is true only for BonusHistory, so null gives false, and list
 * and position are ignored.
 */
package com.dornedex.presentation.profile.bonuses.adapter

import com.dornedex.data.model.bonuses.BonusHistory

class BonusHistoryMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any>, position: Int): Boolean {
        return item is BonusHistory
    }
}
