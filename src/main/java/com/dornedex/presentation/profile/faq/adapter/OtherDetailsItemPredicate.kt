/*
 * Matches a list item by its runtime type alone, returning true only for OtherDetailsFaqItem;
 * payloads and position are ignored, and null never matches.
 */
package com.dornedex.presentation.profile.faq.adapter

import com.dornedex.data.model.OtherDetailsFaqItem

/**
 * Предикат для проверки типа элемента списка.
 */
class OtherDetailsItemPredicate : (Any?, MutableList<Any?>, Int) -> Boolean {
    
    override fun invoke(item: Any?, payloads: MutableList<Any?>, position: Int): Boolean {
        return item is OtherDetailsFaqItem
    }
}
