/*
 * Adds session headers to each outgoing request, then reads session data back from the response.
 * The request passes through addHeaders before it proceeds down the chain. Afterward, set-cookie
 * values are matched with the handler's cookie pattern, and each match is stored by kind.
 * Device-marker and geo-sticky values go into handler fields, while refresh-data and id-key values
 * go into secure storage. The pod-sticky header is kept as well.
 */
package app.spay

import okhttp3.Interceptor
import okhttp3.Response

class SessionHeadersInterceptor(
    val httpHeadersHandler: HttpHeadersHandler,
    val globalExceptionHandler: GlobalExceptionHandler,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val headersHandler = httpHeadersHandler as HttpHeadersHandlerImpl
        val newRequest = headersHandler.addHeaders(chain.request())
        ru.evtatia.sdk.kassa.payments.api.a_2.l(newRequest)

        val response = chain.proceed(newRequest)
        ru.evtatia.sdk.kassa.payments.api.a_2.m(response)

        val cookieHandler = headersHandler.cookieHandler
        val secureStorage = cookieHandler.secureStorage
        // All set-cookie headers are joined into one list string, for example "[a=1, b=2]", so the
        // pattern scans them together. A missing header gives the text "null".
        val cookieHeaders = response.headers.toMultimap()["set-cookie"].toString()
        // Every matched cookie is routed to the storage that belongs to its kind
        for (match in cookieHandler.cookiesPattern.findAll(cookieHeaders).toList()) {
            // The kind comes from the first name the match contains, checked in this order.
            // Matches with none of these names are ignored.
            val cookieType: Any? = when {
                match.value.contains("X-Sdk-Refresh-Data") -> RefreshDataCookie
                match.value.contains("X-Sdk-Id-Key") -> IdKeyCookie
                match.value.contains("X-Geo-Sticky") -> GeoStickyCookie
                match.value.contains("X-SP-D-M") -> DeviceMarkerCookie
                else -> null
            }
            if (cookieType != null) {
                val value = match.value
                when (cookieType) {
                    is MarkerCookie -> if (cookieType == DeviceMarkerCookie) {
                        // A blank marker keeps the previous value.
                        cookieHandler.spayMarker = if (value.isBlank()) cookieHandler.spayMarker else value
                    }
                    is StickyCookie -> if (cookieType == GeoStickyCookie) {
                        cookieHandler.stickyValue = value
                    }
                    is StoredCookie -> when (cookieType) {
                        RefreshDataCookie -> secureStorage.put("X-Sdk-Refresh-Data", value)
                        IdKeyCookie -> secureStorage.put("X-Sdk-Id-Key", value)
                    }
                }
            }
        }

        val podStickyHolder = headersHandler.podStickyHolder
        val podSticky = response.headers["x-pod-sticky"]
        // If x-pod-sticky is absent, the earlier value is kept.
        if (podSticky != null) {
            podStickyHolder.podSticky = podSticky
        }
        return response
    }
}
