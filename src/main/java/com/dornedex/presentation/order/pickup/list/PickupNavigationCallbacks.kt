/*
 * Casts its argument according to variant: 0 returns a BaseItem's id, 1 returns Unit, and any
 * other value marks a PopUpToBuilder inclusive. The adapter uses variant 0 to select ids when
 * diffing the list.
 */
package com.dornedex.presentation.order.pickup.list

import androidx.navigation.PopUpToBuilder
import com.dornedex.data.model.BaseItem

// Shared implementation of several small callbacks; [variant] selects which one runs.
class PickupNavigationCallbacks(val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        // An argument of the wrong type for the chosen variant throws ClassCastException.
        when (this.variant) {
            0 -> {
                val item = argument as BaseItem<*>
                return item.id
            }
            1 -> {
                val unit = argument as Unit
                return Unit
            }
            else  -> {
                val builder = argument as PopUpToBuilder
                // Inclusive also pops the destination named in popUpTo.
                builder.inclusive = true
                return Unit
            }
        }
    }
}
