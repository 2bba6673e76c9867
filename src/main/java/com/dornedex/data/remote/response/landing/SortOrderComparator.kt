/*
 * Orders landing items by ascending position, casting each element to LandingItem before
 * comparing.
 */
package com.dornedex.data.remote.response.landing

import com.dornedex.data.model.landing.LandingItem

class SortOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as LandingItem).position, (o2 as LandingItem).position)
}
