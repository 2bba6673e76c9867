/*
 * Maps a tapped tile type to the matching profile view-model action.
 */
package com.dornedex.presentation.profile

import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.R
import com.dornedex.data.model.profile.TileType
import com.dornedex.presentation.base.NavigationCommand

/**
 * Every tile goes through the view model, which reports the tap and navigates; CART opens
 * subscriptions.
 */
class TileClickHandler(private val fragment: ProfileFragment) : (TileType) -> Unit {
	override fun invoke(type: TileType) {
		val viewModel: ProfileViewModel = fragment.viewModel
		// Each tile reads the stack from the fragment's args at tap time.
		val bottomNavigationStack: String = fragment.args.bottomNavigationStack
		when (type) {
			TileType.ORDERS -> viewModel.openOrders(bottomNavigationStack)
			TileType.CART -> viewModel.openSubscriptions(bottomNavigationStack)
			TileType.BONUS -> viewModel.openBonuses(bottomNavigationStack)
			TileType.ABOUT_ME -> viewModel.openAboutMe(bottomNavigationStack)
			// Personal data navigates straight to a destination id with no arguments, so it does
			// not receive the stack.
			TileType.PERSONAL_DATA -> viewModel.navigate(NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.personalDataFragment)))
		}
	}
}
