/*
 * Lets the user change the payment method of an existing order. The screen shows the payment types
 * and an order summary in one list, and fills in totals, pay buttons and a policy text for the
 * selected type. Three view model flows drive the screen: paymentTypesFlow fills the list,
 * mappedPaymentTypes redraws the details for the current selection, and eventFlow reports the
 * outcome of the payment request. On success the order id goes back to the caller as a fragment
 * result before navigating on.
 */
package com.dornedex.presentation.profile.orders.list.order.changepayment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.databinding.FragmentChangePaymentBinding
import com.dornedex.extensions.themeColor
import com.dornedex.extensions.clickableText
import com.dornedex.presentation.order.payment.adapter.PaymentTypeAdapter
import com.dornedex.presentation.profile.orders.list.order.adapter.summary.SummaryAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ChangePaymentFragment : ChangePaymentFragmentBase(R.layout.fragment_change_payment) {

    /**
     * orderId is returned in the fragment result, and bonuses is shown as text in the details
     * block.
     */
    private val navArgs by navArgs<ChangePaymentArgs>()

    val viewModel by viewModels<ChangePaymentViewModel>()
    override val binding: FragmentChangePaymentBinding by viewBinding(FragmentChangePaymentBinding::bind)

    /**
     * A tap only forwards the item to selectPaymentType; the details block changes later, through
     * mappedPaymentTypes.
     */
    private val paymentAdapter by lazy {
        PaymentTypeAdapter(
            onItemClick = {
                viewModel.selectPaymentType(it)
            }
        )
    }
    private val summaryAdapter by lazy { SummaryAdapter() }

    override val destinationId: Int
        get() = R.id.changePaymentFragment

    override fun initViews() {
        // Hands paymentTypesState to launchLoadDataFlow together with the loadPaymentMethods call.
        viewModel.launchLoadDataFlow(
            viewModel.paymentTypesState,
        ) { viewModel.loadPaymentMethods() }
    }

    override fun onDestroyView() {
        // The lazy adapters live as long as the fragment, so detaching them before super stops
        // them keeping the destroyed RecyclerView reachable.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)

        // The state flipper follows every result; only Success replaces the list, so a Failure
        // keeps the previous items on screen.
        viewModel.paymentTypesFlow.observeFlow { result ->
            binding.stateViewFlipper.setStateFromResult(result)

            when (result) {
                is Resource.Idle,
                is Resource.Failure -> Unit

                is Resource.Success -> paymentAdapter.submitList(result.data)
                is Resource.Loading -> Unit
            }

            // A failure is also logged, but only its error message.
            when (result) {
                is Resource.Loading,
                is Resource.Success,
                is Resource.Idle -> Unit

                is Resource.Failure -> Timber.e(result.error.message)
            }
        }

        viewModel.mappedPaymentTypes.observeFlow { result ->
            when (result) {
                is Resource.Idle,
                is Resource.Failure -> Unit

                is Resource.Success -> {
                    // The data can be null even on Success. A null type hides the first-payment
                    // rows and shows buttonPay labelled order_pay. For a DOLYAME type with two
                    // payParts, the first-payment row shows the first part's sum, buttonPayDolyame
                    // is shown, and the hidden buttonPay still gets part_pay.
                    val selectedType = result.data
                    binding.apply {
                        textViewFirstPaymentTitle.isVisible = !selectedType?.payParts.isNullOrEmpty()
                        textViewFirstPaymentValue.isVisible = !selectedType?.payParts.isNullOrEmpty()
                        textViewFirstPaymentValue.text = selectedType?.payParts?.firstOrNull()?.sum

                        textViewBonusesValue.text = navArgs.bonuses.toString()
                        buttonPayDolyame.isVisible = selectedType?.slug == PaymentSlug.DOLYAME
                        buttonPay.isVisible = selectedType?.slug != PaymentSlug.DOLYAME
                        buttonPay.setText(if (selectedType?.payParts.isNullOrEmpty()) R.string.order_pay else R.string.part_pay)
                        // Puts the label of the visible button into the policy sentence:
                        // dolyame_pay for DOLYAME, otherwise the text just set on buttonPay.
                        val dolyameString =
                            if (selectedType?.slug == PaymentSlug.DOLYAME) getString(R.string.dolyame_pay) else buttonPay.text.toString()

                        val policyText = SpannableStringBuilder().apply {
                            append(getString(R.string.privacy_policy_payment, dolyameString)).append('\n')
                            // Non-breaking spaces keep each link from being split from the text
                            // before it at a line wrap.
                            append('\u00a0')
                            append(getString(R.string.public_offer).clickableText(
                                context = requireContext(),
                                color = themeColor(R.attr.colorSecondary, context),
                                callback = {
                                    viewModel.openPublicOffer()
                                }
                            ))
                            append(",\u00a0")
                            append(getString(R.string.privacy_policy).clickableText(
                                context = requireContext(),
                                color = themeColor(R.attr.colorSecondary, context),
                                callback = {
                                    viewModel.openPrivacyPolicy()
                                }
                            ))
                        }
                        textViewPolicy.apply {
                            // Without LinkMovementMethod the clickable spans would not get taps,
                            // and a zero autoLinkMask leaves only the two spans built above as
                            // links.
                            movementMethod = LinkMovementMethod.getInstance()
                            autoLinkMask = 0
                            setText(policyText, TextView.BufferType.SPANNABLE)
                        }

                        textViewTotalPriceValue.text = selectedType?.summary?.totalPayable

                        summaryAdapter.submitList(selectedType?.summaryBlockList.orEmpty())
                    }
                }

                is Resource.Loading -> Unit
            }
        }

        viewModel.eventFlow.observeFlow { result ->
            binding.buttonPay.setResult(result)
            binding.buttonPayDolyame.setResult(result)

            when (result) {
                is Resource.Idle -> Unit

                is Resource.Failure -> showSnackbar(-1, getString(R.string.change_payment_error))

                is Resource.Success -> {
                    // The request key and bundle key must match what the previous screen listens
                    // for; the result is set before navigateWith so it is already stored when that
                    // screen resumes.
                    setFragmentResult(
                        "change_payment_request_key",
                        bundleOf("change_payment_key_order_id" to navArgs.orderId)
                    )
                    viewModel.navigateWith()
                }

                is Resource.Loading -> Unit
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.apply {
            // Up navigation uses the nav controller directly, not the view model's navigation
            // commands.
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            recyclerView.adapter = ConcatAdapter(
                paymentAdapter,
                summaryAdapter,
            )
            buttonPay.setOnClickListener { viewModel.proceedToPayment() }
            buttonPayDolyame.setOnClickListener { viewModel.proceedToPayment() }
        }
    }
}
