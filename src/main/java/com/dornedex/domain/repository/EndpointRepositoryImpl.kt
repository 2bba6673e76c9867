package com.dornedex.domain.repository

import android.content.Context
import androidx.core.content.edit

/**
 * The base URLs come from the system properties [MAIN_URL] and [DEBUG_URL], which the start
 * command and the tests set to the stand-in store API on this machine. The debug endpoint falls
 * back to the main one; a prod build always uses the main one. Both services share one root.
 */
class EndpointRepositoryImpl(
    application: Context,
    private val appInfoProvider: AppInfoRepository,
) : EndpointProvider, SessionStore {

    private val preferences by lazy {
        application.getSharedPreferences("endpoint_prefs", Context.MODE_PRIVATE)
    }

    override fun baseUrl(): String {
        val main = System.getProperty(MAIN_URL, DEFAULT_URL)
        return if (getEnabled()) System.getProperty(DEBUG_URL, main) else main
    }

    override fun secondaryBaseUrl(): String = baseUrl()

    override fun getEnabled(): Boolean =
        !appInfoProvider.isProd && preferences.getBoolean(keyDebugEndpoint, false)

    override fun set(enabled: Boolean) {
        preferences.edit { putBoolean(keyDebugEndpoint, enabled) }
    }

    // SessionStore, as RefreshTokenInterceptor and DebugViewModel see this repository: the
    // interceptor builds its token URLs on getUserId().
    override fun getUserId(): String = baseUrl()
    override fun getToken(): String = secondaryBaseUrl()
    override fun isEnabled(): Boolean = getEnabled()
    override fun setEnabled(enabled: Boolean) = set(enabled)

    companion object {
        const val MAIN_URL = "dornedex.api.url"
        const val DEBUG_URL = "dornedex.api.debugUrl"
        private const val DEFAULT_URL = "http://127.0.0.1:8080/"
        private const val keyDebugEndpoint = "keyDebugEndpoint"
    }
}
