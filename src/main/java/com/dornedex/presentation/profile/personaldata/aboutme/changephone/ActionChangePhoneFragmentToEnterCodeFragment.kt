/*
 * Navigation directions from the phone-change screen to the code-entry screen: the destination
 * comes from a fixed action id, and the four values go into a new Bundle under keys named after
 * the properties.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionChangePhoneFragmentToEnterCodeFragment(
    val bottomNavigationStack: String,
    val hasCurrentPhone: Boolean,
    val newPhone: String,
    val time: Long
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_changePhoneFragment_to_enterCodeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            result.putBoolean("hasCurrentPhone", this.hasCurrentPhone)
            result.putString("newPhone", this.newPhone)
            result.putLong("time", this.time)
            return result
        }
}
