/*
 * Shows a product collaboration in a bottom sheet, taking the title, image and text from the
 * navigation argument. It overrides the hooks of CollaborationBottomSheetBase, and only initViews
 * does any work. Both the toolbar's navigation icon and the single button dismiss the sheet.
 */
package com.dornedex.presentation.productcard.collaboration

import android.os.Bundle
import com.dornedex.extensions.GlideImageLoader
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentBottomCollaborationBinding
import com.dornedex.extensions.attachStickyView

class CollaborationBottomFragment : CollaborationBottomSheetBase(R.layout.fragment_bottom_collaboration) {

    override val destinationId: Int = R.id.collaborationBottomFragment
    private val binding by viewBinding(FragmentBottomCollaborationBinding::bind)
    /**
     * Read through CollaborationBottomFragmentArgs.fromBundle, which throws if collaborationInfo
     * is absent or null.
     */
    private val args: CollaborationBottomFragmentArgs by navArgs()

    override fun initViews(savedInstanceState: Bundle?) {
        attachStickyView(binding.buttonContainer.root, binding.nestedScrollView)
        binding.toolbar.apply {
            setNavigationOnClickListener { dismiss() }
            title = args.collaborationInfo.title
        }
        // Loads the notification image into the header
        with(binding) {
            // Both lambdas hide the progress view, so it ends hidden whichever one the loader
            // calls.
            GlideImageLoader.load(
                imageViewNotification,
                args.collaborationInfo.notificationImageUrl,
                null,
                null,
                null,
                { progress.isVisible = false },
                { progress.isVisible = false },
                null,
                2556
            )
        }
        binding.textViewNotification.text = args.collaborationInfo.notificationText
        binding.buttonContainer.watchButton.apply {
            // The shared button container is relabelled here to act as a second close control.
            text = getString(R.string.close)
            setOnClickListener { dismiss() }
        }
    }

    override fun onSetup() = Unit

    override fun setupObservers() = Unit
}
