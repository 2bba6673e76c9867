/*
 * Logs the URL of each non-2xx HTTP response to Crashlytics with the host and digit runs masked,
 * and returns each response unchanged.
 */
package com.dornedex.data.remote.logs

import com.google.firebase.crashlytics.FirebaseCrashlytics

import okhttp3.Interceptor
import okhttp3.Response

class NonSuccessLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (!response.isSuccessful) {
            FirebaseCrashlytics.getInstance().apply {
                // Mask the host and all digit runs before logging the failed URL
                val unknownHost = request.url.toString()
                    .replace(request.url.host, "*")

                val formattedUrl = """[0-9]+""".toRegex().replace(unknownHost, "*")
                log(formattedUrl)
            }
        }

        return response
    }
}
