package ru.tinkoff.dolyame.sdk.internal.datasource.network.di

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.Dependencies

/**
 * Every provider runs only when its value is first read, and each receives this component so it
 * can pull the other lazy values it needs.
 */
class NetworkComponent(
    val dependencies: Dependencies
) {

    // Providers

    internal val authTokenProvider by lazy(AuthTokenProvider(this))
    private val eventLogsFactory by lazy(LogEventMapperProvider(this))
    private val loggerImpl by lazy(LoggerImplProvider(this))
    private val json by lazy(JsonProvider(this))
    val okHttpClient: OkHttpClient by lazy(OkHttpClientProvider(this))
    val sso by lazy(SsoErrorInterceptorProvider(this))
    val authInterceptor by lazy(AuthInterceptorProvider(this))
    val ssoInterceptor by lazy(SsoInterceptorProvider)
    val retrofitBuilder by lazy(RetrofitBuilderProvider(this))
    private val apiService by lazy(ApiServiceProvider(this))
    val requestFactory by lazy(RequestFactoryProvider(this))
    private val converterFactory by lazy(ConverterFactoryProvider(this))
    private val mediaType: MediaType by lazy(MediaTypeProvider(this))
    private val connectionSpecs by lazy(ConnectionSpecsProvider(this))

    val tokenStorage by lazy(TokenStorageProvider(this))
    val dispatcher by lazy(DispatcherProvider(this))

    /**
     * Each call returns a new builder sharing the one okHttpClient, so its interceptors apply
     * everywhere. Retrofit needs a base URL before build(), so callers must set one.
     */
    fun createRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
            .addConverterFactory(dependencies.json.asConverterFactory("application/json".toMediaType()))
            .client(okHttpClient)
    }
}
