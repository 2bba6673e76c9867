/*
 * Shows the full details of a selected gift card together with its transaction list. The selection
 * comes from GiftCardProfileViewModel, scoped to the giftCardProfileFragment navigation graph, so
 * it is shared with the other screens in that graph. Each selection event goes to
 * GiftCardInfoSelectedHandler. Listeners and the adapter are attached in restoreState, because
 * initViews does nothing. Retry on the state flipper replays the view model's current card through
 * a new handler, and does nothing when no card is selected.
 */
package com.dornedex.presentation.profile.certificate.fullinfo

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentGiftCardFullInfoBinding
import com.dornedex.presentation.base.BaseFragment
import com.dornedex.presentation.profile.certificate.GiftCardProfileViewModel
import com.dornedex.presentation.profile.certificate.fullinfo.adapter.GiftCardTransactionAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.google.firebase.datastorage.a_2

@AndroidEntryPoint
class GiftCardFullInfoFragment : HiltGiftCardFullInfoFragment(R.layout.fragment_gift_card_full_info) {

    internal val viewModel: GiftCardFullInfoViewModel by viewModels()
    private val profileViewModel: GiftCardProfileViewModel by hiltNavGraphViewModels(R.id.giftCardProfileFragment)

    /**
     * Because it is lazy, one adapter is created per fragment instance and reused whenever the
     * list is attached.
     */
    val transactionAdapter: GiftCardTransactionAdapter by lazy { GiftCardTransactionAdapter() }
    override val destinationId: Int = R.id.giftCardFullInfoFragment

    override val binding: FragmentGiftCardFullInfoBinding by viewBinding(FragmentGiftCardFullInfoBinding::bind)

    override fun initViews() = Unit

    override fun restoreState(savedInstanceState: Bundle?) {
        initListeners()
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        profileViewModel.cardSelectedEvent.observeLiveData(GiftCardInfoSelectedHandler(this))
        viewModel.transactions.observeLiveData { a_2(this, 6)(it) }
    }

    private fun initListeners() = with(binding) {
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        recyclerViewTransaction.adapter = transactionAdapter
        stateViewFlipper.setRetryMethod {
            viewModel.selectedGiftCard.value?.let(GiftCardInfoSelectedHandler(this@GiftCardFullInfoFragment))
        }
    }

}
