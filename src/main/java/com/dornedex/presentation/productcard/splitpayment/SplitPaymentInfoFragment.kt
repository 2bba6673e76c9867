/*
 * Shows a split-payment information screen backed by SplitPaymentViewModel. restoreState fills
 * four charge rows from string resources. observeData hooks up navigation commands and the view
 * model's URL stream. Each URL is wrapped in a ChromeTabCommand and handed back to the same view
 * model's navigate.
 */
package com.dornedex.presentation.productcard.splitpayment

import android.os.Bundle
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentSplitPaymentInfoBinding
import com.dornedex.presentation.base.BaseFragment
import com.dornedex.presentation.base.NavigationCommand

class SplitPaymentInfoFragment :
    BaseFragment(R.layout.fragment_split_payment_info) {

    override val destinationId: Int
        get() = R.id.splitPaymentFragment

    /**
     * Nothing to initialise here; all view work happens in restoreState.
     */
    override fun initViews() = Unit

    override val binding by viewBinding(FragmentSplitPaymentInfoBinding::bind)

    /**
     * Created with viewModels(), so it is scoped to this fragment instance.
     */
    private val viewModel: SplitPaymentViewModel by viewModels()

    override fun observeData() = with(viewModel) {
        observeNavigationCommands(this)
        // Each emitted URL opens in a browser tab.
        dolyameInfoUrl.observeLiveData { openDolyameInfo(it) }
    }

    override fun restoreState(savedInstanceState: Bundle?) = with(binding){
        // All four rows share this title; only the body text differs between them.
        val payment = getString(R.string.dolyame_info_one_quarter)
        viewDolyameChargeFirst.setTitleAndBody(
            payment,
            getString(R.string.dolyame_info_payment_today)
        )
        // The number 2 both picks the plural form and fills the format argument. Rows three and
        // four do the same with 4 and 6.
        viewDolyameChargeSecond.setTitleAndBody(
            payment,
            resources.getQuantityString(
                R.plurals.dolyame_info_payment_period,
                2,
                2
            )
        )
        viewDolyameChargeThird.setTitleAndBody(
            payment,
            resources.getQuantityString(
                R.plurals.dolyame_info_payment_period,
                4,
                4
            )
        )
        viewDolyameChargeFourth.setTitleAndBody(
            payment,
            resources.getQuantityString(
                R.plurals.dolyame_info_payment_period,
                6,
                6
            )
        )
    }

    /**
     * Expression body, so this returns whatever navigate returns.
     */
    private fun openDolyameInfo(url: String) = viewModel.navigate(NavigationCommand.ChromeTabCommand(url))

    companion object

}
