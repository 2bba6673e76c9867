package app.spay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dornedex.R
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.view.OtpView
import kotlin.jvm.internal.Ref

/**
 * The SMS code screen (written from its callers: OtpCodeHandler, OtpResultListener,
 * DebouncedClickListener, LifecycleContextCollector, StartedMbCollector, repeatOnStartedFlow):
 * the bank sends a code for the card chosen, the buyer types it and confirms.
 */
class ContextOwner : BaseBindingFragment<OtpDetailsViewModel, FlowDependency>() {

    override val viewModelClass = OtpDetailsViewModel::class.java

    fun viewModel(): Any = viewModel

    override fun inflateBinding() = FlowDependency.inflate(layoutInflater)

    override fun setupViews() {
        val binding = binding ?: throw MissingBindingException
        binding.otpView.doAfterTextChanged { viewModel.codeChanged(it?.toString().orEmpty()) }
        binding.confirmButton.setOnClickListener(DebouncedClickListener(Ref.LongRef(), binding, this))
    }

    override fun subscribeToState() {
        val binding = binding ?: throw MissingBindingException
        lifecycleScope.launch { LifecycleContextCollector(this@ContextOwner, viewModel.info, binding, requireContext()) }
        lifecycleScope.launch { StartedMbCollector(this@ContextOwner, viewModel.error, binding).run() }
        lifecycleScope.launch { repeatOnStartedFlow(viewModel.confirmEnabled) }
    }

    override fun onStart() {
        super.onStart()
        viewModel.sendCode()
    }
}

/** The code screen's views. */
class FlowDependency(
    private val rootView: View,
    val otpView: OtpView,
    val contentBinding: OtpContentBinding,
    val confirmButton: MaterialButton,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): FlowDependency {
            val view = inflater.inflate(R.layout.spay_layout_otp, null, false)
            fun <V : View> find(id: Int): V = ViewBindings.findChildViewById<V>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FlowDependency(
                view, find(R.id.spay_lo_otp_view),
                OtpContentBinding(find(R.id.spay_lo_actv_info), find(R.id.spay_lo_actv_message)), find(R.id.spay_lo_mb_confirm),
            )
        }
    }
}

/** Where the code went and what the bank said of the code typed. */
class OtpContentBinding(val infoView: AppCompatTextView, val messageView: AppCompatTextView)

/** A screen's view model taking the screen's button. */
interface ActionHandler {
    fun handle(event: ScreenEvent)
}

/**
 * The code screen's view model: asks the bank for the code once the screen shows, checks the code
 * typed (five digits, EmptyCodeValidator) and, confirmed, goes on with the payment the code was
 * asked for (the reducer's OtpRequestScreen); a refused code is told and the buyer types again.
 */
class OtpDetailsViewModel(
    metricFacade: MetricFacade,
    dataContract: SPayDataContract,
    private val reducer: SPaySdkReducer,
    private val storage: SPayStorage,
    private val repository: SPayRepository,
) : BaseSpayViewModel(metricFacade, dataContract, reducer), ActionHandler {

    private val request = storage.currentState().screen as? OtpRequestScreen
    private var code = ""
    private var sent = false
    private var phone = ""

    val info = MutableStateFlow<SpayPaymentMethodPrefix?>(null)
    val error = MutableStateFlow<SpayPaymentMethodPrefix?>(null)
    val confirmEnabled: StateFlow<Boolean> = MutableStateFlow(false)

    fun sendCode() {
        val body = request?.request?.body ?: return
        if (sent) return
        sent = true
        viewModelScope.launch {
            info.value = when (val answer = repository.createOtp(body)) {
                is ContentResponse.Success -> EmissionText(R.string.spay_otp_sent, listOf(answer.data?.mobilePhone.orEmpty().also { phone = it }))
                is ContentResponse.Failure -> EmissionText(R.string.spay_otp_not_sent, emptyList()).also { sent = false }
            }
        }
    }

    fun codeChanged(typed: String) {
        code = typed
        error.value = null
        (confirmEnabled as MutableStateFlow).value = EmptyCodeValidator(code, error.value).invokeSuspend()
    }

    override fun handle(event: ScreenEvent) {
        if (event != ScreenEvent.BUTTON_CLICKED || !confirmEnabled.value) return
        val screen = request ?: return
        (confirmEnabled as MutableStateFlow).value = false
        val body = screen.request.body
        viewModelScope.launch {
            val params = ConfirmOtpCodeRequestParams(
                screen.request.authorization, ConfirmOtpRequestBody(body.orderId, body.sessionId, code), phone, screen.callback.timer ?: 0L,
            )
            when (ConfirmOtpService(repository).execute(params, kotlinx.coroutines.CoroutineExceptionHandler { _, _ -> })) {
                is ContentResponse.Success -> with(screen.callback) {
                    handler.handleAction(SelectToolAction(false, tool, limited, timer))
                }
                is ContentResponse.Failure -> error.value = EmissionText(R.string.spay_otp_wrong_code, emptyList())
            }
        }
    }
}

/** Writes where the code went. */
suspend fun collectWithContext(flow: Flow<Any?>, dependency: FlowDependency, context: Context) =
    flow.collect { dependency.contentBinding.infoView.text = (it as? SpayPaymentMethodPrefix)?.resolveText(context) }

/** Collects one of the code screen's streams into its views. */
class DependencyFlowBlock(val flow: Flow<*>, val binding: FlowDependency) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect(DispatchingCollector(binding, 1))
}

suspend fun collectFlowLambda(flow: Flow<*>, owner: ContextOwner) =
    flow.collect(DispatchingCollector(owner.binding ?: throw MissingBindingException, 0))

/** Kind 0: whether the code can be confirmed; any other kind: what the bank said of the code. */
class DispatchingCollector(val binding: FlowDependency, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> binding.confirmButton.isEnabled = value as Boolean
            else -> binding.contentBinding.messageView.text = (value as SpayPaymentMethodPrefix?)?.resolveText(binding.root.context)
        }
    }
}
