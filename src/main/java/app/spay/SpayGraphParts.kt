package app.spay

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

// Pieces the SDK's first-commit providers, flows and holders name and no file holds, written from
// those callers (each comment names them) with the members they use.

/** Compares arrays element by element (IntArrayComparator). */
interface Matcher

/** Passes each value on to the next collector (PassThroughFlow). */
class PassThroughCollector(val downstream: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** Passes the card list's states on, marking each with the order screen's result (StateFlowCollector2). */
class CardsStateCollector(
    val downstream: FlowCollector<Any?>,
    val mapper: CardsViewModel,
    val config: ConfigProvider,
    val handler: ResultMarker,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** The order screen's data source (FlowCollector2). */
interface Repository

/** Passes each order screen value on within the request's scope (FlowCollector2). */
class TokenizeEffect(
    val downstream: FlowCollector<Any?>,
    val repository: Repository,
    val params: OrderScreenInteractorRequestParams,
    val scope: CoroutineExceptionHandler,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** How many cards the buyer has for the order (MappingFlowCollector). */
enum class CardsQuantity { ONE_CARD, SEVERAL_CARDS }

/** The screen holding the payment sheet's bottom section and its binding (ValueCollector). */
open class BottomSectionHolder {
    @JvmField var binding: ViewBinding? = null
}

class BottomSectionBinding(private val root: View, @JvmField val titleView: TextView) : ViewBinding {
    override fun getRoot() = root
}

/** A banner's button (ValueCollector). */
open class BannerHandler(@JvmField val button: View)

/** Reads and sets the wallet's parameters (WalletParametersHolder). */
interface ParameterAccessor {
    fun getValue(key: BaseParameterKey): Any
    fun setValue(value: ParameterValue)
}

interface BaseParameterKey

/** The wallet's parameters: whether its version is not supported, and its name. */
enum class ParameterKey : BaseParameterKey { VERSION_NOT_SUPPORTED, WALLET_NAME }

class UnknownParameterException(key: String) : IllegalArgumentException(key)

/** The wallet versions the SDK works with. */
class SupportedVersionsValue(@JvmField val versions: List<String>) : BaseValueFeature(versions), ParameterValue

/** Holds the SDK's application graph (LoggingInterceptorProvider). */
interface ComponentHolder

/** Provides the payment GetPayOnlineUseCase reports its fraud results to (SpayViewModelFactory). */
class FraudMonResultHandlerProvider : dagger.internal.Factory<l> {
    override fun get(): l = l
}

/** The device's network type on the application's context (ViewModelProvider). */
class NetworkTypeProviderFactory(private val context: javax.inject.Provider<Context>) : dagger.internal.Factory<NetworkTypeProvider> {
    override fun get() = NetworkTypeProvider(context.get())
}

/** The view model that tells the bank the device's network type (ViewModelProvider). */
class SPayViewModel4(
    val metricFacade: MetricFacade,
    val config: ConfigProvider,
    val reducer: SPaySdkReducer,
    val cardSource: CardSource,
    val networkTypeProvider: NetworkTypeProvider,
) : ViewModel() {
    fun networkType(): String = networkTypeProvider.getNetworkType()
}

/** An emission of a screen's stream and the result it stands for (ResultSelectLambda). */
fun interface BaseEmission {
    fun toResult(): EmissionResult?
}

class EmissionResult(val value: Any?)

/** A helper row: icon, text, header and card logo (SpayRvItemHelperInflater). */
class SpayRvItemHelperBinding(
    val icon: androidx.appcompat.widget.AppCompatImageView,
    val content: TextView,
    val header: TextView,
    val layout: androidx.constraintlayout.widget.ConstraintLayout,
    private val root: androidx.constraintlayout.widget.ConstraintLayout,
) : ViewBinding {
    override fun getRoot() = root
}

/** The payment SDK the wallet's view model pays through (PaymentSdkFactory). */
interface PaymentSdk

class PaymentSdkImpl(
    val featuresHandler: FeaturesHandler,
    val config: ConfigProvider,
    val storage: CardSource,
    val merchantOptions: ResultListener,
) : PaymentSdk
