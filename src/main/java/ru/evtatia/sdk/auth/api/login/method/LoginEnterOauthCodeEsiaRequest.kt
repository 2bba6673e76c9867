/*
 * Gson request body carrying an OAuth code and state for the ESIA provider, serialized under the
 * names code and state.
 */
package ru.evtatia.sdk.auth.api.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

internal data class LoginEnterOauthCodeEsiaRequest(
    @SerializedName("code") override val code: String,
    @SerializedName("state") val state: String
) : LoginEnterOauthCodeRequest(
    OauthServiceProvider.ESIA
)
