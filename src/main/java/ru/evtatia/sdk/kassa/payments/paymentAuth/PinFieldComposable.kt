// updateChangedFlags is published-internal in the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.evtatia.sdk.kassa.payments.paymentAuth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ru.evtatia.sdk.kassa.payments.model.AuthScreens
import ru.evtatia.sdk.kassa.payments.model.PinConfig

/**
 * Composable body that draws AuthScreens.PinField from stored settings and callbacks. amountText
 * and subtitle are nullable Int values passed as they are.
 */
internal class PinFieldComposable(
    private val config: PinConfig,
    private val amountText: Int?,
    private val subtitle: Int?,
    private val onBack: BackAction,
    private val onRetry: RetryAction,
    private val onComplete: CompletePinAction,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit of the stored flags is set before updateChangedFlags, so flags 2 becomes
        // 3. The changed argument of invoke is not used.
        val tmpChanged = updateChangedFlags(flags or 0x1)
        AuthScreens.PinField(
            config,
            amountText,
            subtitle,
            onBack,
            onRetry,
            onComplete,
            composer,
            tmpChanged
        )
    }
}
