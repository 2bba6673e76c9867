/*
 * Dagger factory where id chooses what get builds: 0 wraps the provider's SPaySdkReducer in
 * ReducerHolder, and any other id builds SPayState from its CoroutineScope.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope

internal class ProviderFactory4(
    component: Any?,
    private val provider: dagger.internal.Provider<*>,
    private val id: Int
) : dagger.internal.Factory<Any> {

    override fun get(): Any {
        return when (id) {
            0 -> {
                val reducer = provider.get() as SPaySdkReducer
                ReducerHolder(reducer)
            }
            else -> {
                val scope = provider.get() as CoroutineScope
                SPayState(scope)
            }
        }
    }
}
