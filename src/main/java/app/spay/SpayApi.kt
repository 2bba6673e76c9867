package app.spay

import npi.spay.AuthRepositoryCaller

/** The SDK's server calls, as the auth flow reaches them. */
class SpayApi(val sdkAuthDataService: AuthRepositoryCaller)
