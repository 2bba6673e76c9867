package com.dornedex.presentation.profile

import com.dornedex.data.model.profile.TileType

/**
 * Every tile launches a coroutine on the view model instead of navigating directly; CART opens
 * subscriptions.
 */
class TileClickHandler(private val fragment: ProfileFragment) : (TileType) -> Unit {
	override fun invoke(type: TileType) {
		val viewModel: ProfileViewModel = fragment.viewModel
		val bottomNavigationStack: String = fragment.args.value.bottomNavigationStack
		when (type) {
			TileType.ORDERS -> viewModel.launchCoroutine(
				null,
				openOrders(viewModel, bottomNavigationStack)
			)
			TileType.CART -> viewModel.launchCoroutine(
				null,
				openSubscriptions(viewModel, bottomNavigationStack)
			)
			TileType.BONUS -> viewModel.launchCoroutine(
				null,
				openBonuses(viewModel, bottomNavigationStack)
			)
			TileType.ABOUT_ME -> viewModel.launchCoroutine(
				null,
				openAboutMe(viewModel, bottomNavigationStack)
			)
		}
	}
}
