/*
 * Collects the flow into the product summary view model while the host is at least STARTED,
 * starting a new ProductSummaryCollectBlock each time the host returns to STARTED.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ContextLifecycleLambda(
    private val owner: ProductSummaryHost,
    private val flow: Flow<*>,
    private val viewModel: ProductSummary,
    private val context: Context,
) {

    suspend fun invokeSuspend() {
        owner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            ProductSummaryCollectBlock(flow, null, viewModel, context),
        )
    }
}
