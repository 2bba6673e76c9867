/*
 * Reacts to store-rating results by mirroring each one onto the fragment's state flipper. Only a
 * success triggers navigation to the success-rate screen, which forwards the bottomNavigationStack
 * taken from the fragment's own arguments.
 */
package com.dornedex.presentation.profile.stores.rate.list

import com.dornedex.data.model.base.Resource
import com.dornedex.presentation.base.NavigationCommand

class RateListAction internal constructor(
    private val fragment: RateListFragment,
    private val viewModel: RateListViewModel
) :
    (Resource<Boolean>) -> Unit {

    override fun invoke(result: Resource<Boolean>) {
        // This runs before the branch, so every state, failures included, reaches the flipper.
        fragment.binding.stateViewFlipper.setStateFromResult(result)

        when (result) {
            is Resource.Idle,
            is Resource.Loading<*>,
            is Resource.Failure<*> -> {
            }
            is Resource.Success -> viewModel.navigate(
                NavigationCommand.ToCommand(
                    ActionRateListFragmentToSuccessRateFragment(fragment.args.bottomNavigationStack)
                )
            )
        }
    }
}
