/*
 * Dagger factory with two modes fixed by which constructor ran. One mode builds a PageTitleFetcher
 * from a component and a config provider; the other builds a navigation object from a Context and
 * TestParameters. get() branches on factoryId each time it is called.
 */
package app.spay

import android.content.Context
import javax.inject.Provider
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters

class DependencyFactory : dagger.internal.Factory<Any> {
    // 0 builds a PageTitleFetcher, 1 builds the navigation component from instance factories
    val factoryId: Int
    val firstProvider: Provider<*>
    val secondProvider: Provider<*>

    constructor(firstProvider: dagger.internal.Provider<*>, secondProvider: dagger.internal.Provider<*>) {
        factoryId = 0
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
    }

    constructor(module: PaymentsModule, firstProvider: dagger.internal.InstanceFactory<*>, secondProvider: dagger.internal.InstanceFactory<*>) {
        factoryId = 1
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
    }

    /**
     * Any factoryId other than 0 takes the second branch, so that branch relies on the second
     * constructor having run.
     */
    override fun get(): Any = when (factoryId) {
        // A new PageTitleFetcher is constructed on every get(), from whatever the two providers
        // return at that moment.
        0 -> PageTitleFetcher(firstProvider.get() as SPayComponent, secondProvider.get() as ConfigProvider)
        else -> {
            // These casts hold because factoryId is 1 only when the constructor that takes
            // InstanceFactory arguments ran.
            val context = (firstProvider as dagger.internal.InstanceFactory<*>).get() as Context
            val testParameters = (secondProvider as dagger.internal.InstanceFactory<*>).get() as TestParameters
            // Only the showLogs flag is taken from TestParameters; no other field is read.
            ru.evtatia.sdk.kassa.payments.navigation.a_2(context, testParameters.showLogs)
        }
    }
}
