/*
 * Supplies an object from a single stored provider, cast to the type its kind expects.
 */
package app.spay

import android.content.Context

// Builds one of three bindings, chosen by kind.
class ProviderFactory2 : dagger.internal.c<Any> {
    val kind: Int
    val provider: javax.inject.Provider<*>

    constructor(factory: dagger.internal.c<*>, kind: Int) {
        this.kind = kind
        provider = factory
    }

    /**
     * This constructor always sets kind 1, which builds AppTokenProvider.
     */
    constructor(module: TokenModule, provider: dagger.internal.h<*>) {
        kind = 1
        this.provider = provider
    }

    /**
     * Each call constructs a new instance; any kind other than 0 or 1 builds ResourceMap.
     */
    override fun get(): Any = when (kind) {
        0 -> {
            val context = (provider as dagger.internal.d<*>).a as Context
            AppNameUtil(context)
        }
        1 -> {
            val appTokenStoreSP = provider.get() as BaseSettings
            AppTokenProvider(appTokenStoreSP)
        }
        else -> {
            val map = (provider as dagger.internal.g<*, *>).a
            ResourceMap(map)
        }
    }
}
