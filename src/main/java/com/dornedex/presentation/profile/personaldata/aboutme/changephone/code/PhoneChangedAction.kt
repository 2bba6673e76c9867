/*
 * Navigation directions from the code screen to the phone-changed screen. actionId names the graph
 * action, and arguments packs hadPreviousPhone and bottomNavigationStack into a new Bundle on
 * every access.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone.code

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class PhoneChangedAction(
    val hadPreviousPhone: Boolean,
    val bottomNavigationStack: String = "PROFILE"
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_enterCodeFragment_to_phoneChangedFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("hadPreviousPhone", hadPreviousPhone)
            putString("bottomNavigationStack", bottomNavigationStack)
        }

    override fun toString(): String =
        "ActionEnterCodeFragmentToPhoneChangedFragment(hadPreviousPhone=$hadPreviousPhone, bottomNavigationStack=$bottomNavigationStack)"
}
