package app.spay

/** A result the SDK's calls hand back to the screens. */
abstract class SdkResult
