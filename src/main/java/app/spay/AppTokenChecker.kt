/*
 * Reports whether an app token can be loaded; getAppTokenUseCase must be assigned before
 * checkAppToken runs, or the lateinit read throws.
 */
package app.spay

internal class AppTokenChecker {
    lateinit var getAppTokenUseCase: AppTokenProvider
    lateinit var tokenStorage: OidcUrlProvider

    suspend fun checkAppToken(): Boolean {
        val useCase = getAppTokenUseCase

        return useCase.loadAppToken() != null
    }

    companion object {
        @JvmField
        @Volatile
        var sharedInstance: AppTokenChecker? = null
    }
}
