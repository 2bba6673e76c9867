/*
 * View model for a web screen that holds a BNPL share link. The link is read once at construction
 * from the stored state, which must be OrderScreenOutcome2. screenState combines that link with
 * the order flow. handleEvent logs a metric for each known event. It also sends a back action to
 * the reducer and queues a one-shot share message.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import com.dornedex.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import spay.sdk.domain.model.PayStrategy

internal class WebViewModel(
    sPayDataContract: ConfigProvider,
    private val sPaySdkReducer: SPaySdkReducer,
    sPayStorage: CardSource,
    metricFacade: MetricFacade,
) : BaseViewModel(metricFacade, sPayDataContract, sPaySdkReducer), StringPredicate {

    /**
     * Returns false when no link is set. Otherwise it checks whether the text form of s contains
     * the link, so a null s is tested as "null".
     */
    override fun test(s: String?): Boolean {
        return shareLinkFlow.value?.let {
            s.toString().contains(it)
        } ?: false
    }

    /**
     * This must be declared above init, which writes the link into it.
     */
    private val shareLinkSource = MutableStateFlow<String?>(value = null)
    private val shareLinkFlow = shareLinkSource.asStateFlow()

    /**
     * Holds at most one pending share event. compareAndSet fills it only while it is null, so
     * repeated taps do not replace an unconsumed event.
     */
    private val shareLinkState = MutableStateFlow<OneShotEvent?>(value = null)
    val shareLinkFlowReadOnly = shareLinkState.asStateFlow()

    /**
     * Pairs each order value with the link, is shared only while collected, and starts as null.
     */
    val screenState = combine(
        flow = sPayDataContract.getOrderFlow(),
        flow2 = shareLinkFlow,
    ) { orderData, shareLink ->
        orderData to shareLink
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null,
    )

    /**
     * Any other state throws UnexpectedStateException, so construction fails.
     */
    init {
        val data = sPayStorage.getCurrentState().outcome
        if (data !is OrderScreenOutcome2) {
            throw UnexpectedStateException(sPayStorage.getCurrentState().toString())
        }
        shareLinkSource.value = data.shareLink
    }

    fun handleEvent(event: SpayUtils<*, *>) {
        // Each known event logs one metric, and any other event throws.
        when (event) {
            TabRouteC -> {
                val metricEvent = MetricEvent(
                    metricName = MetricName.TOUCH_BACK,
                    view = MetricView.WEB_VIEW,
                    actionType = ActionType.TOUCH,
                )
                metricFacade.trackMetric(metricEvent)

                // Parts-pay sends DefaultStore. Any other strategy, null included, cancels the
                // order without going back to the merchant.
                val params = when (sPayDataContract.getPaymentStrategyFlow().value) {
                    is PayStrategy.OnlyPartsPay -> DefaultStore
                    else -> CancelOrderAction(
                        orderCancelAction = DefaultSource,
                        backToMerchant = false,
                    )
                }
                sPaySdkReducer.handleAction(params)
            }

            DefaultStatus -> {
                val metricEvent = MetricEvent(
                    metricName = MetricName.TOUCH_SHARE,
                    view = MetricView.WEB_VIEW,
                    actionType = ActionType.TOUCH,
                )
                metricFacade.trackMetric(metricEvent)

                // With no link, a share tap only logs its metric.
                shareLinkFlow.value?.let {
                    val shareContent = OneShotEvent(
                        data = EmissionText(
                            stringListResId = R.string.spay_bnpl_share_link_message,
                            arguments = listOf(it),
                        ),
                    )
                    shareLinkState.compareAndSet(
                        expect = null,
                        update = shareContent,
                    )
                }
            }

            TabRouteD -> {
                val metricEvent = MetricEvent(
                    metricName = MetricName.LC_WEB_VIEW_APPEARED,
                    view = MetricView.WEB_VIEW,
                    actionType = ActionType.LC,
                )
                metricFacade.trackMetric(metricEvent)
            }

            TabRouteE -> {
                val metricEvent = MetricEvent(
                    metricName = MetricName.LC_WEB_VIEW_DISAPPEARED,
                    view = MetricView.WEB_VIEW,
                    actionType = ActionType.LC,
                )
                metricFacade.trackMetric(metricEvent)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

}
