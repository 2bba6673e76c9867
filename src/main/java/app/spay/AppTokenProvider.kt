/*
 * Loads the app token by treating the store as SharedPrefsAppTokenStore.
 */
package app.spay

class AppTokenProvider(val tokenStore: ErrorListener) {
    suspend fun loadAppToken(): AppToken? {
        return (tokenStore as SharedPrefsAppTokenStore).getAppToken() as AppToken?
    }
}
