package app.spay

import androidx.lifecycle.lifecycleScope
import com.dornedex.maps.SharedClickListener
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.core.SdkCore

class OrderBnplFragment : BaseBindingFragment<OrderBnplViewModel, SpayLayoutOrderBnplBinding>() {

    override fun getViewBinding(): SpayLayoutOrderBnplBinding =
        SpayLayoutOrderBnplBinding.inflate(layoutInflater)

    /**
     * Each stream gets its own lifecycleScope job. Nulls are dropped for the first four streams;
     * agreement, apply-enabled and error values are collected exactly as emitted.
     */
    override fun observeViewModel() {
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

    override fun setupSdk() {
        // Touches the SDK object so that it is initialized
        SdkCore
    }

    /**
     * Sets the checkbox listener, then the button listeners; throws BindingNotInitializedException
     * if the binding is absent.
     */
    override fun setupCheckListener() {
        (_binding ?: throw BindingNotInitializedException)
            .spaySlobChckAgreementConditions.setOnCheckedChangeListener(AgreementCheckedListener(this))
        setupClickListeners()
    }

    /**
     * Also called from setupCheckListener; each setOnClickListener call replaces the earlier
     * listener, so repeated calls do not stack.
     */
    override fun setupClickListeners() {
        (_binding ?: throw BindingNotInitializedException)
            .spayLobMbApplyPaymentInInstallments.setOnClickListener(androidx.media3.ui.k(this, 16))

        (_binding ?: throw BindingNotInitializedException)
            .spayLobMbDeclinePaymentInInstallments.setOnClickListener(SharedClickListener(this, 19))
    }

    override fun onStart() {
        super.onStart()
        // ScreenStarted and ScreenStopped bracket the started period and are sent after the
        // framework callbacks.
        viewModel.handleEvent(ScreenStarted)
    }

    override fun onStop() {
        super.onStop()
        viewModel.handleEvent(ScreenStopped)
    }

    override fun bindingClass(): Class<OrderBnplViewModel> = OrderBnplViewModel::class.java
}
