/*
 * Navigation action from the landing screen to the landing web view, carrying the link as a string
 * argument under the key "link".
 */
package com.dornedex.presentation.landing

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionLandingFragmentToLandingWebViewFragment(val link: String) : NavDirections {

    override val actionId: Int
        get() = R.id.action_landingFragment_to_landingWebViewFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("link", this.link)
            return bundle
        }
}
