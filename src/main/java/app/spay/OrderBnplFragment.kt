/*
 * Installment order screen. It inflates its view binding and subscribes collectors to the view
 * model's flows. It wires the agreement checkbox and the apply and decline buttons to view-model
 * events, and reports screen start and stop to the view model.
 */
package app.spay

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.di.SdkComponent

class OrderBnplFragment : BaseBindingFragment<OrderBnplViewModel, SpayLayoutOrderBnplBinding>() {

    override fun inflateBinding(): SpayLayoutOrderBnplBinding =
        SpayLayoutOrderBnplBinding.inflate(layoutInflater)

    /**
     * Launches one collector per view-model flow in lifecycleScope, passing this fragment in both
     * positions. The order, commission, total and payments flows drop nulls, so their collectors
     * see only values that have been set. The agreement, apply-enabled and error flows are passed
     * unfiltered.
     */
    override fun subscribeToState() {
        val orderState = viewModel.orderState.filterNotNull()
        lifecycleScope.launch(block = OrderStateCollector(this, orderState, this))
        val commissionText = viewModel.commissionText.filterNotNull()
        lifecycleScope.launch(block = CommissionCollector(this, commissionText, this))
        val totalText = viewModel.totalText.filterNotNull()
        lifecycleScope.launch(block = TotalCollector(this, totalText, this))
        val payments = viewModel.payments.filterNotNull()
        lifecycleScope.launch(block = PaymentsCollector(this, payments, this))
        val agreementText = viewModel.agreementText
        lifecycleScope.launch(block = AgreementCollector(this, agreementText, this))
        val isApplyEnabled = viewModel.isApplyEnabled
        lifecycleScope.launch(block = ApplyEnabledCollector(this, isApplyEnabled, this))
        val error = viewModel.error
        lifecycleScope.launch(block = ErrorCollector(this, error, this))
    }

    override fun provideActions() {
        // Touches the SDK object so that it is initialized
        SdkComponent
    }

    /**
     * Sets the checkbox listener, then the button listeners; throws MissingBindingException
     * if the binding is absent.
     */
    override fun setupViews() {
        (_binding ?: throw MissingBindingException)
            .spaySlobChckAgreementConditions.setOnCheckedChangeListener(AgreementCheckedListener(this))
        setupClickListeners()
    }

    /**
     * Each button only forwards its event to the view model. A missing binding throws
     * MissingBindingException, so call this only while the view exists.
     */
    fun setupClickListeners() {
        (_binding ?: throw MissingBindingException)
            .spayLobMbApplyPaymentInInstallments.setOnClickListener { viewModel.handleEvent(OrderBnplEvent.Apply) }

        (_binding ?: throw MissingBindingException)
            .spayLobMbDeclinePaymentInInstallments.setOnClickListener { viewModel.handleEvent(OrderBnplEvent.Decline) }
    }

    /**
     * Events are sent after the super calls, so the view model hears of start and stop only after
     * the fragment has changed state.
     */
    override fun onStart() {
        super.onStart()
        viewModel.handleEvent(ScreenStartedEvent)
    }

    override fun onStop() {
        super.onStop()
        viewModel.handleEvent(ScreenStoppedEvent)
    }

    override val viewModelClass: Class<OrderBnplViewModel> = OrderBnplViewModel::class.java
}
