package ru.evtatia.sdk.auth.api.login.method

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

/** Signs in with the code a social account's OAuth gave; [provider] names the service. */
internal abstract class LoginEnterOauthCodeRequest(val provider: OauthServiceProvider) {
    abstract val code: String
}
