/*
 * Navigates from the all-products screen to the stories list, opening the given story and passing
 * on the bottom navigation stack name. Events go to Firebase and AppMetrica after the navigation
 * command is issued.
 */
package com.dornedex.presentation.stories.all

import com.dornedex.presentation.base.NavigationCommand

suspend fun openStory(viewModel: AllProductsViewModel, bottomNavigationStack: String, storyId: Int) {
    viewModel.navigate(
        NavigationCommand.ToCommand(
            ActionAllProductsFragmentToStoriesListFragment(
                    storyId = storyId,
                    bottomNavigationStack = bottomNavigationStack
                )
        )
    )
    viewModel.firebaseAnalyticsManager.logOtherCapsuleTap()
    viewModel.appMetricaRepository.logSessionStart()
}
