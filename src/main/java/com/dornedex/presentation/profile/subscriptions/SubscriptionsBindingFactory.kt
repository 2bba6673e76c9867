/*
 * Binds the fragment's already inflated view to its generated binding. requireView throws if the
 * view does not exist yet or was destroyed.
 */
package com.dornedex.presentation.profile.subscriptions

import androidx.fragment.app.Fragment
import com.dornedex.databinding.FragmentSubscriptionsBinding

class SubscriptionsBindingFactory : (Fragment) -> FragmentSubscriptionsBinding {

    override fun invoke(fragment: Fragment): FragmentSubscriptionsBinding {
        val view = fragment.requireView()
        return FragmentSubscriptionsBinding.bind(view)
    }
}
