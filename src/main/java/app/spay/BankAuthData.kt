package app.spay

/** What the bank app returns after sign-in: the code to exchange for a session. */
data class BankAuthData(val authCode: String?)
