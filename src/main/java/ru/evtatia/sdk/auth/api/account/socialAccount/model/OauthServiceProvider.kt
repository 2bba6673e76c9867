package ru.evtatia.sdk.auth.api.account.socialAccount.model

/** The social accounts a sign-in may use. */
enum class OauthServiceProvider { ESIA, VK_ID, SBER_ID }
