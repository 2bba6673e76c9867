/*
 * Accepts an item only when it is a Social; the list and position arguments play no part.
 */
package com.dornedex.presentation.productcard.adapter

import com.dornedex.data.model.Social

class SocialAdapterPredicate : ((Any, List<Any>, Int) -> Boolean) {
    override fun invoke(item: Any, list: List<Any>, position: Int): Boolean = item is Social
}
