/*
 * Coroutine block that, when launched, only calls initialize on its owner.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope

class InitCoroutine(
    private val owner: Initializer,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.initialize()
    }
}
