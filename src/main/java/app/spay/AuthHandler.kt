package app.spay

/** The SDK's sign-in holder as the view models take it. */
interface AuthHandler
