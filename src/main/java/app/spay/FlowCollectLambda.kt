/*
 * Collects the given flow inside a coroutine, handing each emitted value to a ScreenEventCollector
 * built from the controller and context.
 */
package app.spay

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectLambda(
    val flow: Flow<Any?>,
    val controller: ScreenController,
    val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ScreenEventCollector(0, controller, context))
    }
}
