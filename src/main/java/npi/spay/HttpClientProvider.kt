/*
 * A Dagger factory that builds an OkHttpClient.Builder from injected providers. Each get call asks
 * every provider again and wires the results into a new builder, which the caller then finishes
 * with build.
 */
package npi.spay

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.spay.SslInteractor

internal class HttpClientProvider(
    module: app.spay.SdkModule,
    interceptorProvider: InterceptorProvider,
    loggingInterceptorProvider: dagger.internal.Provider<HttpLoggingInterceptor>,
    sslInteractorProvider: dagger.internal.Provider<SslInteractor>,
) :
    dagger.internal.Factory<OkHttpClient.Builder> {
    private val interceptorProvider: InterceptorProvider
    private val loggingInterceptorProvider: javax.inject.Provider<HttpLoggingInterceptor>
    private val sslInteractorProvider: dagger.internal.Provider<SslInteractor>

    init {
        this.interceptorProvider = interceptorProvider
        this.loggingInterceptorProvider = loggingInterceptorProvider
        this.sslInteractorProvider = sslInteractorProvider
    }

    override fun get(): OkHttpClient.Builder {
        val interceptor = this.interceptorProvider.get()
        val loggingInterceptor = loggingInterceptorProvider.get()
        val sslInteractor = sslInteractorProvider.get()
        // The logging interceptor is added at network level, so it sees each network request,
        // redirects included. The other interceptor runs at application level, once per call. The
        // read timeout is 20000 ms, which is 20 seconds. TLS uses the interactor's SSL context
        // socket factory, its trust manager and its hostname verifier.
        return OkHttpClient().newBuilder()
            .addNetworkInterceptor(loggingInterceptor)
            .addInterceptor(interceptor)
            .readTimeout(20000L, TimeUnit.MILLISECONDS)
            .sslSocketFactory(sslInteractor.customSSLContext.socketFactory, sslInteractor.trustManager)
            .hostnameVerifier(sslInteractor.hostnameVerifier)
    }
}
