/*
 * Dagger factory that assembles a fresh SdkFlowViewModel on every get. It takes the SPay API, two
 * handlers, the data contract and the metric facade from providers and creates two handler
 * implementations directly. Each provided value is cast, so a provider of the wrong type makes get
 * fail with ClassCastException.
 */
package app.spay

import dagger.internal.Factory
import javax.inject.Provider

class SdkFlowViewModelFactory(
    sdkModule: SdkModule,
    val sdkFlowSPayApiProvider: SdkFlowSPayApiProvider,
    val networkErrorHandlerProvider: NetworkErrorHandlerProvider,
    val apiResponseErrorHandlerProvider: com.google.firebase.perf.injection.modules.h,
    sPayDataContractProvider: dagger.internal.h<*>,
    val metricFacadeProvider: SessionHandle
): Factory<Any> {
    val sPayDataContractProvider: Provider<*> = sPayDataContractProvider

    override fun get(): Any {
        val sdkFlowSPayApi = sdkFlowSPayApiProvider.get() as SdkFlowSPayApi
        val networkErrorHandler = networkErrorHandlerProvider.get() as NetworkErrorHandler
        val apiResponseErrorHandler = apiResponseErrorHandlerProvider.get() as NetworkErrorHandler
        val sPayDataContract = sPayDataContractProvider.get() as ConfigProvider
        // These two are created anew on each call and are not shared between view models built by
        // this factory.
        val networkErrorHandlerImpl = NetworkErrorHandlerImpl()
        val apiResponseErrorHandlerImpl = ApiResponseErrorHandlerImpl()
        val metricFacade = metricFacadeProvider.get() as MetricFacade
        return SdkFlowViewModel(
            sdkFlowSPayApi,
            sPayDataContract,
            networkErrorHandler,
            apiResponseErrorHandler,
            apiResponseErrorHandlerImpl,
            networkErrorHandlerImpl,
            metricFacade
        )
    }
}
