/*
 * Shows the subscription-success bottom sheet, whose arguments come from navigation. It expands
 * the sheet and forwards navigation commands from its view model. It also wires the close icon and
 * the open-subscriptions text, which passes the bottom navigation stack argument to the view
 * model.
 */
package com.dornedex.presentation.dialogs

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.maps.ViewClickListener
import com.dornedex.databinding.FragmentBottomSuccessSubscriptionBinding
import com.dornedex.extensions.expandOnShow

class SubscriptionSuccessBottomDialog :
    SubscriptionSuccessHiltSheet(R.layout.fragment_bottom_success_subscription) {

    val args: SubscriptionSuccessBottomDialogArgs by navArgs()
    val viewModel: SubscriptionSuccessViewModel by viewModels()
    val navigationId = R.id.subscriptionSuccessBottomDialog
    private val binding by viewBinding(FragmentBottomSuccessSubscriptionBinding::bind)

    override fun onSetup() {
    }

    override val destinationId: Int
        get() = navigationId

    override fun setupObservers() {
        observeNavigationCommands(viewModel)
    }

    override fun setupBottomSheetBehavior() {
        // Sets the sheet state to 3 when behavior exists; with no behavior, the null-safe call
        // does nothing.
        behavior?.state = 3
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val binding = binding
        expandOnShow()
        binding.imageViewClose.setOnClickListener(ViewClickListener(this, 2))
        // args is read on the tap, so a missing argument fails when the text is clicked, not when
        // the view is set up.
        binding.textViewOpenSubscriptions.setOnClickListener { viewModel.openSubscriptions(args.bottomNavigationStack) }
    }
}
