/*
 * Screen for the fraud review hint: three buttons send intents to the view model, and state and
 * response flows are collected only while the view is started. Start and stop transitions are
 * reported back as lifecycle events.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class FraudReviewHintFragment :
    BaseBindingFragment<FraudReviewHintViewModel, FraudReviewHintBinding>() {
    override fun inflateBinding(): FraudReviewHintBinding =
        FraudReviewHintBinding.inflate(layoutInflater)

    override val viewModelClass: Class<FraudReviewHintViewModel>
        get() = FraudReviewHintViewModel::class.java

    override fun setupViews() {
        // Both setupViews and subscribeToState expect the binding to be inflated already and throw
        // MissingBindingException otherwise.
        val binding = _binding ?: throw MissingBindingException

        binding.mbConfirm.setOnClickListener {
            viewModel.processIntent(FraudReviewHintIntent.ConfirmClick)
        }

        binding.mbCancel.setOnClickListener {
            viewModel.processIntent(FraudReviewHintIntent.CancelClicked)
        }

        binding.actvHyperlink.setOnClickListener {
            viewModel.processIntent(FraudReviewHintIntent.HyperlinkClick)
        }
    }

    override fun subscribeToState() {
        val binding = _binding ?: throw MissingBindingException

        val stateFlow = viewModel.state.filterNotNull()
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the lifecycle drops below STARTED and
            // restarts it on the next start; null states are skipped, and each state redraws the
            // toolbar and message.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect {
                    with(binding) {
                        initToolbar(it.toolbar)
                        actvMessage.text = it.title.resolveText(requireContext())
                    }
                }
            }
        }

        val responseFlow = viewModel.response.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                responseFlow.collect {
                    // Responses other than CommandExecuted are ignored here.
                    if (it is FraudReviewHintResponse.CommandExecuted) {
                        processResponse(it)
                    }
                }
            }
        }
    }

    override fun provideActions() = Unit

    override fun onStart() {
        super.onStart()
        // The view model learns about start and stop through these events, paired with onStop
        // below.
        viewModel.setLifecycleState(ScreenStartedEvent)
    }

    override fun onStop() {
        super.onStop()
        viewModel.setLifecycleState(ScreenStoppedEvent)
    }
}
