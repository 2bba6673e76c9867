/*
 * Builds one of five injectable values on each get call, chosen by providerId: a fingerprint data
 * source, an AppNameUtil from a context, a reducer binding, a value of type N, or a payment-auth
 * repository. Both constructors store the same three fields, and the second one takes module as a
 * provider. module and dependency are cast to the types the chosen branch expects, so objects that
 * do not match the id fail with ClassCastException when get runs, not at construction.
 */
package app.spay

import android.content.Context
import fingerprint.FingerprintSdkFactory
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters

class SPayModuleProvider : dagger.internal.Factory<Any> {
    private val providerId: Int
    private val module: Any
    private val dependency: javax.inject.Provider<*>

    constructor(module: Any, dependency: dagger.internal.Provider<*>, providerId: Int) {
        this.providerId = providerId
        this.module = module
        this.dependency = dependency
    }

    // The first argument is not used
    constructor(ignored: Any, module: dagger.internal.Provider<*>, dependency: dagger.internal.Provider<*>, providerId: Int) {
        this.providerId = providerId
        this.module = module
        this.dependency = dependency
    }

    /**
     * Each call builds a new instance and nothing is cached here, so any scoping is left to the
     * callers of get.
     */
    override fun get(): Any {
        val value: Any
        when (providerId) {
            0 -> {
                value = FingerprintDataSource(
                    (module as FingerprintSdkFactoryProvider).get() as FingerprintSdkFactory,
                    (dependency as LayoutFactory).get() as SystemProperties
                )
            }
            1 -> {
                // This cast only checks the module's type and throws if it is not an SdkModule;
                // the context itself comes from dependency.
                module as SdkModule
                value = AppNameUtil(
                    (dependency as dagger.internal.Factory<*>).get() as Context
                )
            }
            2 -> {
                value = ReducerBinding(
                    (module as SdkEnvironmentProvider).get() as SdkEnvironment,
                    dependency.get() as SPaySdkReducer
                )
            }
            3 -> {
                value = ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.N(
                    (module as dagger.internal.Provider<*>).get() as ru.evtatia.sdk.kassa.payments.api.f,
                    (dependency as dagger.internal.Provider<*>).get() as ru.evtatia.sdk.kassa.payments.api.d
                )
            }
            else -> {
                // Every id other than 0 to 3, including negative ids, lands in this branch.
                val testParameters = (module as dagger.internal.InstanceFactory<*>).get() as TestParameters
                var repository: Any =
                    (dependency as dagger.internal.Provider<*>).get() as ru.evtatia.sdk.kassa.payments.paymentAuth.ApiPaymentAuthRepository
                // A non-null mock configuration replaces the injected repository with a new mock
                // instance.
                if (testParameters.mockConfiguration != null) {
                    repository = ru.evtatia.sdk.kassa.payments.paymentAuth.MockPaymentAuthRepository()
                }
                dagger.internal.Preconditions.checkNotNullFromProvides(repository)
                value = repository
            }
        }
        return value
    }
}
