package com.dornedex.presentation.stories.all

import com.dornedex.presentation.base.NavigationCommand

suspend fun openStory(viewModel: AllProductsViewModel, bottomNavigationStack: String, storyId: Int) {
    viewModel.navigate(
        NavigationCommand.ToCommand(
            AllProductsFragmentDirections
                .actionAllProductsFragmentToStoriesListFragment(
                    storyId = storyId,
                    bottomNavigationStack = bottomNavigationStack
                )
        )
    )
    // Logged after the navigation request, so a throwing navigate skips both events.
    viewModel.firebaseAnalytics.logStoryOpen()
    viewModel.appMetricaAnalytics.logSessionStart()
}
