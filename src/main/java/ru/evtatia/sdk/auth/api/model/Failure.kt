package ru.evtatia.sdk.auth.api.model

/** A failure of a sign-in call, carried in a Result. */
abstract class Failure(message: String? = null) : Exception(message)

/** A failure that breaks no rule of the server: a fault of the call or its answer. */
class TechnicalFailure(message: String? = null) : Failure(message)

/** The code entered does not match the one sent. */
class InvalidSecretFailure(message: String? = null) : Failure(message)
