/*
 * View model that drives a resend-code countdown of 4000 ms that ticks every 1000 ms. One UI event
 * builds the timer, a second starts it and a third cancels it, so the build event must come first.
 * From construction it also collects the card storage's event flow in viewModelScope.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import com.dornedex.presentation.profile.personaldata.aboutme.changephone.code.CodeCountDownTimer

public class CodeResendTimerViewModel(
    sPayDataContract: ConfigProvider,
    sPaySdkReducer: SPaySdkReducer,
    sPayStorage: CardSource,
    metricFacade: MetricFacade,
) : BaseSpayViewModel(
    metricFacade,
    sPayDataContract,
    sPaySdkReducer,
), Rc {

    override val tickListener: (Any?) -> Unit = LongStateSetter(this)
    override val finishListener: () -> Unit = ResetSdkLambda(this)
    public var totalMillis: Long = 4_000L
    public val tickMillis: Long = 1000L
    public var countDownTimer: CodeCountDownTimer? = null

    init {
        // The storage must be a CardSourceImpl, or this cast throws during construction.
        val flow = (sPayStorage as CardSourceImpl).eventFlow
        kotlinx.coroutines.flow.e.t(
            kotlinx.coroutines.flow.e.q(FlowTransformLambda(2, null), flow),
            viewModelScope,
            kotlinx.coroutines.flow.C.a_2.a(3),
            null,
        )
    }

    public override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        // The timer is created only here, and until then the null-safe start and cancel below do
        // nothing. A repeat of this event replaces the stored timer with a new one.
        if (event == DefaultRule) {
            countDownTimer = CodeCountDownTimer(
                totalMillis,
                tickMillis,
                TimerTickHandler(this),
                TimerFinishHandler(this)
            )
        } else if (event == TabRouteA) {
            countDownTimer?.start()
        } else if (event == DefaultAction) {
            countDownTimer?.cancel()
        }
    }
}
