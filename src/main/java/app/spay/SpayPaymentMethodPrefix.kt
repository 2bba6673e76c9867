package app.spay

/** A text the SDK shows: a string resource with its arguments, or ready text. */
abstract class SpayPaymentMethodPrefix
