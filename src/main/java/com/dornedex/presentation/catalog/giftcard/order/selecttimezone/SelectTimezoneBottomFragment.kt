/*
 * Bottom sheet listing time zones for a gift card order: it reads timeZones from the
 * GiftCardBuyViewModel it shares with the form, feeds them to a TimezoneAdapter, and sends each
 * row click back to that view model through updateSelectedTimezone1.
 */
package com.dornedex.presentation.catalog.giftcard.order.selecttimezone

import android.os.Bundle
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentBottomSelectTimezoneBinding
import com.dornedex.presentation.catalog.giftcard.order.GiftCardBuyViewModel
import com.dornedex.presentation.catalog.giftcard.order.updateSelectedTimezone1
import com.dornedex.presentation.catalog.giftcard.order.selecttimezone.adapter.TimezoneAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectTimezoneBottomFragment :
    SelectTimezoneBaseBottomSheet(R.layout.fragment_bottom_select_timezone) {

    override val destinationId: Int = R.id.selectTimezoneBottomFragment

    private val binding by viewBinding(FragmentBottomSelectTimezoneBinding::bind)

    // Shared with the gift card form through its back stack entry
    private val viewModel: GiftCardBuyViewModel by hiltNavGraphViewModels(R.id.giftCardBuyFormFragment)
    /**
     * lazy hands the observer and initViews the same adapter, and whichever touches it first
     * creates it.
     */
    val timezoneAdapter: TimezoneAdapter by lazy { TimezoneAdapter { viewModel.updateSelectedTimezone1(it) } }

    override fun onSetup() = Unit

    override fun setupObservers() {
        observeNavigationCommands(viewModel)
        // Each emission submits the list unwrapped by getData(), and ListAdapter diffs it against
        // the rows already shown.
        observeLiveData(viewModel.timeZones) { timezoneAdapter.submitList(it.getData()) }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.run {
            imageViewClose.setOnClickListener(DispatchingClickListener(this@SelectTimezoneBottomFragment, 0))
            recyclerTimezone.adapter = timezoneAdapter
        }
    }
}
