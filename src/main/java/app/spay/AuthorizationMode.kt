package app.spay

/** How the user signed in to the bank: a feature may be on for one way only. */
enum class AuthorizationMode { ANY, BY_USER, BY_APP }
