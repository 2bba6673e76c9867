package ru.evtatia.sdk.kassa.payments.secure

/** Where the SDK keeps the payer's wallet sign-in token. */
internal interface SecureStorage {
    var userAuthToken: String?
}
