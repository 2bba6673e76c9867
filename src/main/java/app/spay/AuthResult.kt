package app.spay

/** What the biometric prompt answered (BiometricAuthCallback): the error told, its kind, whether the buyer passed. */
class AuthResult(val message: String?, val kind: Int, val success: Boolean)
