package app.spay

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.SPaySdkApp
import kotlin.coroutines.Continuation

// The SDK's screens as their collectors and actions name them (ViewStateCollector, BannerCollector,
// OpenUriAction/2, Started/ResumedLifecycleCollector, ScreenStateCollector2, the Lifecycle*
// collectors), written from those callers: each screen takes the values its streams carry.

/** A screen of the SDK that hosts its view model and the hints list (the helpers screen). */
abstract class HostFragment : BaseBindingFragment<ViewModel, ViewBinding>() {
    fun getViewModel(): Any = viewModel
    val hintsAdapter = DelegateListAdapter(emptyList())

    /** Takes a value of the screen's streams. */
    abstract fun render(value: Any?)
}

/** A screen that opens the links its view model hands it. */
abstract class CardScreenStateHolder : Fragment()

/** A screen with banners: its pictures come through the SDK's picture loader. */
abstract class HostFragment2 : CardScreenStateHolder() {
    val coilImpl: SPayImageLoader get() = SPaySdkApp.getInstance().sdkComponent!!.createImageLoader()

    /** Takes a value of the screen's streams. */
    abstract fun render(value: Any?)
}

/** The web view screen. */
abstract class WebViewFragment : Fragment() {
    var binding: ViewBinding? = null
}

class WebBinding(val webView: WebView) : ViewBinding {
    override fun getRoot() = webView
}

/** The hints list of the helpers screen. */
class ItemHintBinding(val spaySlhRvHintHelper: View) : ViewBinding {
    override fun getRoot() = spaySlhRvHintHelper
}

/** A banner: its text and picture. */
class BannerBinding(private val root: View, val bannerText: TextView, val spayLnmcAcivImage: ImageView) : ViewBinding {
    override fun getRoot() = root
}

class ResumedCollector(val emitter: HostFragment2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = emitter.render(value)
}

class StartedCollector(val emitter: HostFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = emitter.render(value)
}

/** Takes a screen's states. */
fun interface ScreenStateHandler {
    fun handle(state: Any?)
}

class ScreenStateCollection2(val flow: Flow<Any>, val collector: ScreenStateHandler) {
    suspend operator fun invoke() = flow.collect { collector.handle(it) }
}

/** Screens whose streams run while they are started, each taking the values. */
interface LifecycleOwnerHolder : LifecycleOwner
interface LifecycleOwnerHolder2 : LifecycleOwner { fun render(value: Any?) }
interface LifecycleState : LifecycleOwner { fun render(value: Any?) }
interface LifecycleHost : LifecycleOwner { fun render(value: Any?) }
fun interface FlowObserver { fun observe(value: Any?) }

suspend fun collectFlow(flow: Flow<Any?>, owner: LifecycleOwnerHolder2) = flow.collect { owner.render(it) }
suspend fun collectFlow(flow: Flow<Any?>, owner: LifecycleState) = flow.collect { owner.render(it) }

/** Kind 0 hands each value to its screen; any other kind passes it on to the next collector. */
class ForwardingCollector(val target: Any?, val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = when (kind) {
        0 -> (target as LifecycleOwnerHolder2).render(value)
        else -> (target as FlowCollector<Any?>).emit(value)
    }
}

class FlowCollectBlock(val flow: Flow<*>, val owner: LifecycleOwnerHolder2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect(ForwardingCollector(owner, 0))
}

class FilteredFlowBlock(val flow: Flow<*>, val owner: LifecycleHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect { owner.render(it) }
}

class YieldFuture(val flow: Flow<Any>, completion: Continuation<*>?, val observer: FlowObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect { observer.observe(it) }
}

/** The buyer's header: name, avatar and phone. */
class PaymentDetailsBinding(private val root: View, val nameText: TextView, val icon: androidx.appcompat.widget.AppCompatImageView, val phoneText: TextView) : ViewBinding {
    override fun getRoot() = root
}

/** The card list's header row. */
class CardListHeaderBinding(private val root: View, val title: TextView) : ViewBinding {
    override fun getRoot() = root
}

/** An amount row: the sum and the sum before bonuses. */
class SpayItemAmountBinding(private val root: View, val amountText: TextView, val spaySloTvOldAmount: TextView) : ViewBinding {
    override fun getRoot() = root
}
