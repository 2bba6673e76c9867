/*
 * Opens the share flow for the story URL from the fragment's arguments, then launches share
 * analytics on storyViewModel.
 */
package com.dornedex.presentation.stories.all

import android.view.View
import com.dornedex.extensions.shareLink
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

class ShareClickListener constructor(
    private val fragment: AllProductsFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.requireActivity().shareLink(fragment.args.storyUrl)

        val viewModel = fragment.storyViewModel

        viewModel.launchCoroutine { shareAnalytics(viewModel) }
    }
}
