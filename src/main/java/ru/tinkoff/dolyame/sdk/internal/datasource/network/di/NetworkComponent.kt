/*
 * Builds the network object graph for one Dependencies instance, where each member is created on
 * first access by a provider that receives this component so it can read the other members.
 * Because every member is lazy, objects are built in the order they are first used, not the order
 * they are declared. createRetrofitBuilder returns a new Retrofit.Builder on each call.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.di

import retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.Dependencies

internal class NetworkComponent(
    val dependencies: Dependencies
) {

    // Providers

    internal val authTokenProvider by lazy(AuthTokenProvider(this))
    val eventLogsFactory by lazy(LogEventMapperProvider(this))
    val loggerImpl by lazy(LoggerImplProvider(this))
    val json by lazy(JsonProvider(this))
    val okHttpClient: OkHttpClient by lazy(OkHttpClientProvider(this))
    val sso by lazy(SsoErrorInterceptorProvider(this))
    val authInterceptor by lazy(AuthInterceptorProvider(this))
    /**
     * Unlike the other providers, this one is passed without a reference to the component.
     */
    val ssoInterceptor by lazy(SsoInterceptorProvider)
    val retrofitBuilder by lazy(RetrofitBuilderProvider(this))
    val apiService by lazy(ApiServiceProvider(this))
    val requestFactory by lazy(RequestFactoryProvider(this))
    val converterFactory by lazy(ConverterFactoryProvider(this))
    val mediaType: MediaType by lazy(MediaTypeProvider(this))
    val connectionSpecs by lazy(ConnectionSpecsProvider(this))

    val tokenStorage by lazy(TokenStorageProvider(this))
    val dispatcher by lazy(DispatcherProvider(this))

    fun createRetrofitBuilder(): Retrofit.Builder {
        // Reading okHttpClient here creates it on first use. The converter reads json from
        // dependencies, not from this component's own json member.
        return Retrofit.Builder()
            .addConverterFactory(dependencies.json.asConverterFactory("application/json".toMediaType()))
            .client(okHttpClient)
    }
}
