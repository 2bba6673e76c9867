package app.spay

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.ContentResponse
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.Continuation

// Small pieces of the SDK that its first-commit files name and no file holds, written from those
// callers (each comment names them) with the members they use.

/** How a sheet of the SDK stands (SheetState). */
interface SheetStatus

/** Shows and hides the SDK's sheets (AppGlobals). */
class SheetController

/** The SDK's process-wide value built on first use (AppGlobals). */
object GlobalInitializers {
    @JvmField
    val DEFAULT: () -> Any? = { SheetController() }
}

/** The SDK's own token with the bank (AppTokenProvider). */
class AppToken(val accessToken: String?, val refreshToken: String?)

/** Keeps the SDK's token in the app's preferences (AppTokenProvider). */
class SharedPrefsAppTokenStore(private val preferences: android.content.SharedPreferences) : ErrorListener {
    fun getAppToken(): AppToken? = preferences.getString("accessToken", null)?.let { AppToken(it, preferences.getString("refreshToken", null)) }
}

/** How the buyer signed in (ExchangeTokenModel). */
interface AuthType

/** The loading screen's texts: kind 0 what it loads, any other kind the session id (ContextFlowCoroutine). */
class LoadingFlowCollector(val kind: Int, val fragment: LoadingFragment, val context: Context) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = fragment.binding ?: throw MissingBindingException
        when (kind) {
            0 -> binding.loadingText.text = (value as SpayPaymentMethodPrefix?)?.resolveText(context)
            else -> binding.localSessionId.text = value as String?
        }
    }
}

/** The loading screen's text while it is started (RepeatOnLifecycleLauncher). */
class LoadingStateCollector(val flow: Flow<Any?>, val fragment: LoadingFragment, val context: Context) {
    suspend operator fun invoke(scope: CoroutineScope) = flow.collect(LoadingFlowCollector(0, fragment, context))
}

/** Where a loading status shows (repeatOnLifecycleCollector). */
fun interface LoadingStatusView {
    fun show(status: Any?, context: Context)
}

class LoadingStatusCollectLambda(val flow: Flow<Any>, completion: Continuation<*>?, val view: LoadingStatusView, val context: Context) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect { view.show(it, context) }
}

/** The parts plan screen's header as its state stream writes it (repeatOnStartedCollect). */
suspend fun collectStateLambda(flow: Flow<*>, fragment: OrderBnplFragment) =
    flow.collect { (fragment._binding ?: throw MissingBindingException).spayLobActvHeader.text = it?.toString() }

/** Takes a stream's values (FlowCollectJob). */
fun interface StateConsumer {
    fun consume(kind: Int, value: Any?)
}

class StateCollector(val consumer: StateConsumer, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = consumer.consume(kind, value)
}

/** A screen's events (FlowCollectLambda). */
fun interface ScreenController {
    fun onEvent(kind: Int, event: Any?, context: Context)
}

class ScreenEventCollector(val kind: Int, val controller: ScreenController, val context: Context) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = controller.onEvent(kind, value, context)
}

/** The order's bonuses from the bank (FlowLoadLambda). */
class SpasiboBonusesFlowBlock(
    val useCase: FeatureFlagUseCase,
    val request: SpasiboBonusesParams,
    val scope: CoroutineExceptionHandler,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(useCase.sPayRepository.spasiboBonuses(request.spasiboBonusesRequestBody))
}

/** The order's cards from the bank (FlowSyncLambda). */
internal class ListOfCardsFlowBlock(
    val holder: SPayRepositoryHolder,
    val params: ListOfCardsRequestParams2,
    val scope: CoroutineExceptionHandler,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(holder.sPayRepository.listCardsWithOrderId(params.listOfCardsWithOrderIdRequestBody))
}

/** Something the SDK starts once (InitCoroutine). */
fun interface Initializer {
    suspend fun initialize()
}

/** Emits a state once (SnapshotCollectorLambda). */
fun interface SnapshotSource {
    suspend fun emitSnapshot()
}

/** Asks the bank for the payment token (StateContinuation2). */
fun interface PaymentTokenInteractor {
    suspend fun execute(params: Any?): Any?
}

/** The payment screen's state (StateContinuationB). */
fun interface PaymentVmStateGetter {
    suspend fun getState(): Any?
}

/** A value kept in the SDK's settings (LongValueSetter). */
class ConfigState(var storedValue: Long = 0L)

/** What a payment ends in (Pay). */
open class PayBaseState

/** The buyer's bonuses for the payment (OnPayOnlineAction, SelectToolAction). */
class BonusesInfo(val bonuses: Int)

/** The SDK's product switches the bank serves (UrlRequestService). */
class ProductFlags

/** The certificates the SDK pins (PinnedHostnameVerifier). */
class CertificatePinningProvider

/** The SDK's TLS set-up: its context, trust manager and host check (SPayComponent, HttpClientProvider). */
class SslInteractor(val customSSLContext: SSLContext, val trustManager: X509TrustManager, val hostnameVerifier: HostnameVerifier)

/** Checks the SMS code the buyer typed with the bank (ReturnLambda, reviewFlowJob). */
class ConfirmOtpService(private val repository: SPayRepository) {
    suspend fun execute(params: ConfirmOtpCodeRequestParams, scope: CoroutineExceptionHandler): ContentResponse<*> =
        repository.confirmOtp(params.confirmOtpRequest)
}

/** Keeps the callback a screen's channel or action runs (ChannelCollector, InvokeCallbackAction). */
interface CallbackHolder {
    var callback: () -> Unit
}

/** The owner of such a callback (InvokeCallbackAction). */
interface CallbackOwner

/** Drops the channel's callback once the channel closes (ChannelCollector). */
class ChannelCloseAction(val holder: CallbackHolder) : () -> Unit {
    override fun invoke() {
        holder.callback = {}
    }
}

/** The payment methods screen's actions (ClickThrottleListener). */
sealed class PaymentMethodsClickAction {
    object OnSelectPagerViewContentItem : PaymentMethodsClickAction()
}

fun interface PaymentMethodsActions {
    fun actionCallback(action: PaymentMethodsClickAction)
}

/** A screen holding the payment methods' view model (ClickThrottleListener). */
interface ViewModelHolder {
    val viewModel: PaymentMethodsActions
}

/** The product summary and the screen showing it (ContextLifecycleLambda). */
interface ProductSummaryHost : androidx.lifecycle.LifecycleOwner
fun interface ProductSummary {
    fun show(value: Any?, context: Context)
}

class ProductSummaryCollectBlock(val flow: Flow<*>, completion: Continuation<*>?, val summary: ProductSummary, val context: Context) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect { summary.show(it, context) }
}

/** A step of a flow and what it carries (CoroutineStepLambda). */
class StepData(val value: Any?)
fun interface StepExecutor {
    suspend fun execute(acc: StepData, scope: CoroutineExceptionHandler)
}

/** A screen of the SDK taking its stream's values (LifecycleCollectCoroutine). */
abstract class BaseFragment : androidx.fragment.app.Fragment() {
    abstract fun render(value: Any?)
}

class CollectFlowCoroutine(val flow: Flow<*>, val fragment: BaseFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect { fragment.render(it) }
}

/** Where the permission request's answer goes (PermissionResultReceiver). */
fun interface ResultCallback {
    fun callback(result: String)
}

/** The registration state the SDK polls (PollingFlowLambda). */
class CheckoutRegisterStateFetchResponseBody(val state: String?)
fun interface PollingEmitter {
    suspend fun emit(kind: Int, body: CheckoutRegisterStateFetchResponseBody)
}

class PollingCollector(val emitter: PollingEmitter, val kind: Int) : FlowCollector<CheckoutRegisterStateFetchResponseBody> {
    override suspend fun emit(value: CheckoutRegisterStateFetchResponseBody) = emitter.emit(kind, value)
}

/** The payment screen's one-shot reset (ResetStateLambda). */
object ResetStateEvent

/** What a screen's event hands over (RevokeFail). */
class ScreenEffect

/** The review flow and its view model (RunFlowCoroutine). */
open class ReviewViewModel : ViewModel()
fun interface FlowRunner {
    suspend fun runFlow(viewModel: ReviewViewModel, scope: CoroutineExceptionHandler)
}

/** The app's storage for the SDK (TotalStorageSupplier). */
interface HostProvider {
    val context: Context
}

/** What a callback hands over (UnitConsumer). */
class CallbackPayload

/** A state holder with its reducer, state and interactor (ObserveStateSuspendLambda, LaunchAction). */
interface StateHolder {
    val reducer: SPaySdkReducer
    val state: Any?
    val interactor: SpayUtils
}

/** What an interactor runs with (ObserveStateSuspendLambda). */
interface StateParams

/** A payment action the payment view model runs (LaunchAction). */
open class PaymentAction : StateParams

/** A view model with its state holder and resend timer (LaunchAction, ResetStateAction). */
abstract class SpayViewModel : ViewModel(), StateHolder {
    val timerFlow = kotlinx.coroutines.flow.MutableStateFlow(0L)
}

/** A view model that loads its data itself (LaunchInViewModelScope). */
abstract class SPayViewModel(metricFacade: MetricFacade, sPayDataContract: SPayDataContract, sPaySdkReducer: SPaySdkReducer) :
    BaseSpayViewModel(metricFacade, sPayDataContract, sPaySdkReducer) {
    abstract suspend fun loadData()
}


/** Reads a scope item back from a parcel, in the order ScopeItemDto writes it. */
class ScopeItemDtoCreator(val kind: Int) : android.os.Parcelable.Creator<ScopeItemDto> {
    override fun createFromParcel(source: android.os.Parcel) = ScopeItemDto(source.readString())
    override fun newArray(size: Int) = arrayOfNulls<ScopeItemDto>(size)
}

/** A screen the SDK returns to, and the order screen's mode (ReturnOrderScreenType). */
interface ScreenType
object OrderScreenMode

/** A screen's one-off events and the screen taking them (RepeatOnStartedSuspendLambda). */
interface ViewEvent
interface ViewEventFragment : androidx.lifecycle.LifecycleOwner {
    fun onViewEvent(event: ViewEvent)
}

/** The confirmation screen and its state (ConfirmationStateCollector). */
abstract class ConfirmationFragment : androidx.fragment.app.Fragment() {
    abstract fun render(state: Any)
}

class ConfirmationStateCollection(val flow: Flow<Any>, val fragment: ConfirmationFragment) {
    suspend operator fun invoke() = flow.collect { fragment.render(it) }
}

/** The parts plan's agreement links (ScheduleJobLambda). */
interface PaymentPlanResponseHolder {
    fun getLinks(): List<String>

    /** Each link's page title, published once all were fetched (PageTitleFetcher). */
    val linksWithTitlesState: kotlinx.coroutines.flow.MutableStateFlow<Map<String, String>>
}

/** The payment screen's view model: its use case and contract (ScheduleJobLambda). */
abstract class PaymentScreenViewModel(val useCase: SpayUtils, val sPayDataContract: ConfigProvider) : ViewModel() {
    abstract fun onResult(result: Any?)
}

/** Hands a use case's result back to the payment screen's view model. */
class ViewModelCallback(val viewModel: PaymentScreenViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) = viewModel.onResult(result)
}

/** The links whose page titles the payment screen asks for, and where the answer goes. */
class PaymentRequestBody(val links: List<String>, val callback: (Any?) -> Unit)

/** PageTitleFetcher's name for the links it fetches (ScheduleJobLambda hands it a PaymentRequestBody). */
typealias PageTitleRequest = PaymentRequestBody
