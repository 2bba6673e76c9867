/*
 * Dagger factory whose get() builds a ReducerStore from the provided reducer when factoryId is 0.
 * For any other factoryId, it builds a Retrofit instance from the provided OkHttpClient,
 * getBaseUrl() and a Gson converter. Each call creates a new instance.
 */
package app.spay

import com.google.gson.Gson
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ServiceFactory(
    unusedMarker: Any?,
    provider: dagger.internal.Provider<*>,
    factoryId: Int
) : dagger.internal.Factory<Any> {
    val factoryId: Int = factoryId
    val provider: Provider<*> = provider

    override fun get(): Any {
        return if (factoryId != 0) {
            val client = provider.get() as OkHttpClient
            Retrofit.Builder().baseUrl(getBaseUrl()).client(client).addConverterFactory(GsonConverterFactory.create(Gson())).build()
        } else {
            ReducerStore(provider.get() as SPaySdkReducer)
        }
    }
}
