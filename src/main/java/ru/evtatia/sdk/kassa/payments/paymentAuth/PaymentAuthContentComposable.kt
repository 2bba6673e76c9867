// updateChangedFlags is published-internal in the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.evtatia.sdk.kassa.payments.paymentAuth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ru.evtatia.sdk.kassa.payments.model.AuthScreens
import ru.evtatia.sdk.kassa.payments.model.PinConfig

/**
 * Composable body that forwards its stored settings and callbacks, in this order, to
 * AuthScreens.PaymentAuthContent, together with two stored flag words.
 */
internal class PaymentAuthContentComposable(
    private val config: PinConfig,
    private val amountText: String,
    private val onComplete: CompletePinAction,
    private val onBack: BackAction,
    private val subtitle: String,
    private val isEnabled: Boolean,
    private val onRetry: RetryAction,
    private val isVisible: Boolean,
    private val flags0: Int,
    private val flags1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from the stored flags0, not from the changed argument. The lowest bit is
        // set before updateChangedFlags, so flags0 = 4 becomes 5 and 5 stays 5.
        val tmpChanged = updateChangedFlags(flags0 or 0x1)
        // flags1 is passed through unchanged as the second flag word, after the composer and the
        // updated first word.
        AuthScreens.PaymentAuthContent(
            config,
            amountText,
            onComplete,
            onBack,
            subtitle,
            isEnabled,
            onRetry,
            isVisible,
            composer,
            tmpChanged,
            flags1
        )
    }
}
