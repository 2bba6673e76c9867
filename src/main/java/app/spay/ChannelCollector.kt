/*
 * Turns a callback into a channel signal: the holder's callback is replaced with one that offers
 * Unit to the producer, and the producer then suspends until the channel closes.
 */
package app.spay

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ChannelCollector(
    private val collector: CallbackHolder
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // trySend does not suspend, so a full or closed channel drops the signal rather than
        // blocking the code that fires the callback.
        val callback = { scope.trySend(Unit); Unit }
        collector.callback = callback
        scope.awaitClose(ChannelCloseAction(collector))
    }
}
