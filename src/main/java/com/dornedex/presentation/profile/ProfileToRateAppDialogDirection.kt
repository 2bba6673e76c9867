/*
 * Opens the rate-app bottom dialog from the profile, passing bottomNavigationStack plus a
 * rateValue that is always 0. Because rateValue is constant, equality looks only at the stack,
 * while hashCode and toString fold in the fixed 0.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProfileToRateAppDialogDirection(
    val bottomNavigationStack: String
) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_rateAppBottomDidalog

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("bottomNavigationStack", this@ProfileToRateAppDialogDirection.bottomNavigationStack)
            putInt("rateValue", 0)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileToRateAppDialogDirection) return false

        if (bottomNavigationStack != other.bottomNavigationStack) return false

        return true
    }

    /**
     * Adding 0.hashCode(), which is 0, leaves 31 times the stack hash, so a stack hash of 5 yields
     * 155.
     */
    override fun hashCode(): Int {
        var result = bottomNavigationStack.hashCode()
        result = 31 * result + 0.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionProfileFragmentToRateAppBottomDidalog(bottomNavigationStack=$bottomNavigationStack, rateValue=0)"
    }
}
