/*
 * Builds the network stack from NetworkComponent's other values. This covers the OkHttp client
 * with two interceptors, a Retrofit builder on the API url, and two Retrofit instances, one of
 * which adds the auth interceptor. Providers read each other through c; for example,
 * ApiServiceProvider uses c.retrofitBuilder and c.okHttpClient, which come from other providers
 * here.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.di

import okhttp3.ConnectionSpec
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.LogEventMapper
import ru.tinkoff.dolyame.sdk.internal.datasource.network.interceptor.AuthInterceptor
import ru.tinkoff.dolyame.sdk.internal.datasource.network.interceptor.SsoErrorInterceptor
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.Dependencies
import ru.tinkoff.dolyame.sdk.internal.di.impl.provider.AccessTokenProvider
import ru.tinkoff.dolyame.sdk.internal.navigation.impl.SdkNotAvailableScreenProvider

// The providers of NetworkComponent's values, each run once, on first read.

internal class AuthTokenProvider(private val c: NetworkComponent) : () -> AccessTokenProvider {
    override fun invoke() = with(c.dependencies) {
        // Builds the token provider from the stored session source, the SSO auth source, the
        // client and device ids and the fixed client version.
        AccessTokenProvider(c.tokenStorage, authDataSource, clientId, deviceId, Dependencies.CLIENT_VERSION)
    }
}

internal class LogEventMapperProvider(private val c: NetworkComponent) : () -> LogEventMapper {
    override fun invoke() = LogEventMapper()
}

internal class LoggerImplProvider(private val c: NetworkComponent) : () -> ru.tinkoff.dolyame.sdk.internal.core.logger.logger.Logger {
    override fun invoke() = c.dependencies.logger
}

internal class JsonProvider(private val c: NetworkComponent) : () -> kotlinx.serialization.json.Json {
    override fun invoke() = c.dependencies.json
}

/** The client of every call: SSO errors become exceptions. */
internal class OkHttpClientProvider(private val c: NetworkComponent) : () -> OkHttpClient {
    /**
     * Application interceptors run in the order they are added, so c.ssoInterceptor sees each
     * request first and each response last.
     */
    override fun invoke() = OkHttpClient.Builder()
        .connectionSpecs(c.connectionSpecs)
        .dispatcher(c.dispatcher)
        .addInterceptor(c.ssoInterceptor)
        .addInterceptor(c.sso)
        .build()
}

internal class SsoErrorInterceptorProvider(private val c: NetworkComponent) : () -> SsoErrorInterceptor {
    /**
     * The error interceptor shares the component's Json, log events factory and logger.
     */
    override fun invoke() = SsoErrorInterceptor(c.json, c.eventLogsFactory, c.loggerImpl)
}

internal class AuthInterceptorProvider(private val c: NetworkComponent) : () -> AuthInterceptor {
    /**
     * A new SdkNotAvailableScreenProvider is created on the dependencies' router each time this
     * provider runs.
     */
    override fun invoke() =
        AuthInterceptor(c.authTokenProvider, SdkNotAvailableScreenProvider(c.dependencies.router), c.eventLogsFactory, c.loggerImpl)
}

/** Every call asks for JSON. */
internal object SsoInterceptorProvider : () -> Interceptor {
    /**
     * header replaces any Accept value the request already has with application/json.
     */
    override fun invoke() = Interceptor { chain -> chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build()) }
}

internal class RetrofitBuilderProvider(private val c: NetworkComponent) : () -> retrofit2.Retrofit.Builder {
    /**
     * createRetrofitBuilder gives a fresh builder, and only the base url is set here;
     * ApiServiceProvider then adds the client.
     */
    override fun invoke() = c.createRetrofitBuilder().baseUrl(c.dependencies.apiUrl)
}

/** The API of the signed-in user: its calls carry the access token. */
internal class ApiServiceProvider(private val c: NetworkComponent) : () -> retrofit2.Retrofit {
    /**
     * newBuilder shares the dispatcher and connection pool with c.okHttpClient and appends
     * authInterceptor after its two interceptors. This keeps the token out of c.okHttpClient
     * itself.
     */
    override fun invoke() = c.retrofitBuilder.client(c.okHttpClient.newBuilder().addInterceptor(c.authInterceptor).build()).build()
}

/** The API before sign-in: config, phone registration, SSO tokens. */
internal class RequestFactoryProvider(private val c: NetworkComponent) : () -> retrofit2.Retrofit {
    /**
     * Built from its own fresh builder rather than c.retrofitBuilder, so the client with
     * authInterceptor from ApiServiceProvider is not set on it.
     */
    override fun invoke() = c.createRetrofitBuilder().baseUrl(c.dependencies.apiUrl).build()
}

internal class ConverterFactoryProvider(private val c: NetworkComponent) : () -> retrofit2.Converter.Factory {
    /**
     * Bodies are encoded and decoded with the shared Json under the application/json media type.
     */
    override fun invoke() = c.json.asConverterFactory(c.mediaType)
}

internal class MediaTypeProvider(private val c: NetworkComponent) : () -> okhttp3.MediaType {
    override fun invoke() = "application/json".toMediaType()
}

/** TLS, and plain HTTP for a service on this machine. */
internal class ConnectionSpecsProvider(private val c: NetworkComponent) : () -> List<ConnectionSpec> {
    /**
     * OkHttp uses MODERN_TLS for https urls, and CLEARTEXT lets http urls through.
     */
    override fun invoke() = listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT)
}

internal class TokenStorageProvider(private val c: NetworkComponent) : () -> ru.tinkoff.dolyame.sdk.internal.data.datasource.SessionDataSource {
    /**
     * The token provider and CredentialsRepository.isAuthorized read the same session source, so a
     * stored token counts as signed in.
     */
    override fun invoke() = c.dependencies.credentialsRepository.credentialsDataSource
}

internal class DispatcherProvider(private val c: NetworkComponent) : () -> Dispatcher {
    /**
     * A new Dispatcher with OkHttp's default limits of 64 concurrent calls and 5 per host.
     */
    override fun invoke() = Dispatcher()
}
