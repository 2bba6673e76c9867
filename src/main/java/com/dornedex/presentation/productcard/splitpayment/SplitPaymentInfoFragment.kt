package com.dornedex.presentation.productcard.splitpayment

import android.os.Bundle
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentSplitPaymentInfoBinding

class SplitPaymentInfoFragment :
    AppFragmentWithBinding<FragmentSplitPaymentInfoBinding>() {

    override val destinationId: Int
        get() = R.id.splitPaymentFragment

    /**
     * Nothing to initialise here; all view work happens in setupViews.
     */
    override fun onInitialize() = Unit

    override val binding by viewBinding(FragmentSplitPaymentInfoBinding::bind)

    // Shared with the parent split payment screen through its back stack entry
    private val viewModel: SplitPaymentViewModel by hiltNavGraphViewModels(R.id.splitPaymentFragment)

    override fun onBindViewModel() = with(viewModel) {
        observeBaseViewModel(this, true)
        // Each emitted URL opens in a web dialog.
        observe(dolyameInfoUrl) { openDolyameInfo(it) }
    }

    override fun setupViews(savedInstanceState: Bundle?) = with(binding){
        // One quarter-payment label is shared by all four rows; only the timing text differs
        // between them.
        val payment = getString(R.string.dolyame_info_one_quarter)
        viewDolyameChargeFirst.setCharges(
            payment,
            getString(R.string.dolyame_info_payment_today)
        )
        // The count is passed twice, once to pick the plural form and once as the format argument,
        // so 2 is both the grammar count and the shown number.
        viewDolyameChargeSecond.setCharges(
            payment,
            resources.getQuantityString(
                R.plurals.dolyame_info_payment_period,
                2,
                2
            )
        )
        viewDolyameChargeThird.setCharges(
            payment,
            resources.getQuantityString(
                R.plurals.dolyame_info_payment_period,
                4,
                4
            )
        )
        viewDolyameChargeFourth.setCharges(
            payment,
            resources.getQuantityString(
                R.plurals.dolyame_info_payment_period,
                6,
                6
            )
        )
    }

    private fun openDolyameInfo(url: String) = safeNavigate {
        openWebDialog(url)
    }

    companion object

}
