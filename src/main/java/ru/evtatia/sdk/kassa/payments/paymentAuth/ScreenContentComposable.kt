// updateChangedFlags is published-internal in the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.evtatia.sdk.kassa.payments.paymentAuth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ru.evtatia.sdk.kassa.payments.model.AuthScreens

/**
 * Composable body that passes a stored ActionType UI state and three callbacks to
 * AuthScreens.ScreenContent.
 */
internal class ScreenContentComposable(
    private val uiState: ActionType,
    private val onComplete: CompletePinAction,
    private val onBack: BackAction,
    private val onRetry: RetryAction,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit of the stored flags is set before updateChangedFlags, so flags 0 becomes
        // 1 and 6 becomes 7. The changed argument of invoke is not used.
        val tmpChanged = updateChangedFlags(flags or 0x1)
        AuthScreens.ScreenContent(
            uiState,
            onComplete,
            onBack,
            onRetry,
            composer,
            tmpChanged
        )
    }
}
