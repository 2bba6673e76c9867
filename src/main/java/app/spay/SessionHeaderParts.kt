package app.spay

import okhttp3.Request

// Written from SessionHeadersInterceptor (and ProviderFactory5, ProvidersFactory): the SDK's
// session headers and cookies, and the pieces its network providers build.

/** Puts the SDK's session headers on its requests. */
interface HttpHeadersHandler

/** The session the interceptor keeps: the cookies the server set and its pod. */
class HttpHeadersHandlerImpl(
    val cookieHandler: SessionCookieHandler = SessionCookieHandler(),
    val podStickyHolder: PodStickyHolder = PodStickyHolder(),
) : HttpHeadersHandler {
    /** The request with the pod the server last named. */
    fun addHeaders(request: Request): Request =
        podStickyHolder.podSticky?.let { request.newBuilder().header("x-pod-sticky", it).build() } ?: request
}

/** The session cookies the server sets: the ones kept in storage, the marker and the sticky value. */
class SessionCookieHandler(val secureStorage: SessionStorage = SessionStorage()) {
    val cookiesPattern = Regex("(X-Sdk-Refresh-Data|X-Sdk-Id-Key|X-Geo-Sticky|X-SP-D-M)=[^;,\\]]*")
    var spayMarker: String? = null
    var stickyValue: String? = null
}

/** Where the session's long-lived cookies are kept. */
class SessionStorage {
    val values = mutableMapOf<String, String>()
    fun put(key: String, value: String) {
        values[key] = value
    }
}

class PodStickyHolder(var podSticky: String? = null)

/** The kinds of session cookie the interceptor tells apart. */
interface StoredCookie
interface StickyCookie
interface MarkerCookie
object RefreshDataCookie : StoredCookie
object IdKeyCookie : StoredCookie
object GeoStickyCookie : StickyCookie
object DeviceMarkerCookie : MarkerCookie

/** The SDK's handler of failures no caller catches. */
class GlobalExceptionHandler

/** Sends the SDK's requests through the payment repository and hands the results to the reducer. */
class SPayRequestHandler(val repository: SPayRepository, val reducer: SPaySdkReducer)
