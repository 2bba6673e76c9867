/*
 * Collects the user data flow into a PaymentDetailsBinder built from the holder and context, and
 * suspends until the flow ends.
 */
package app.spay

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ContextLambda(val flow: Flow<UserData>, val holder: PaymentDetailsBinding, val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(PaymentDetailsBinder(holder, context))
    }
}
