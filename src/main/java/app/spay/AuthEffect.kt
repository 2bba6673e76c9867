package app.spay

/** An effect of the SDK sign-in flow that the screen carries out. */
abstract class AuthEffect
