/*
 * Sets Accept-Language on each outgoing request from ResourcesRepository.getLanguage.
 */
package com.dornedex.data.remote.language

import com.dornedex.domain.repository.ResourcesRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's chosen language with every request.
 */
class AcceptLanguageInterceptor(
    private val appContextRepository: ResourcesRepository,
) : Interceptor {
    /**
     * The language is read on every call, so a change affects the next request; header replaces
     * any Accept-Language already on the request rather than adding a second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept-Language", appContextRepository.getLanguage()).build())
}
