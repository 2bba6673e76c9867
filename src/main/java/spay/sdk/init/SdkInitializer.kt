package spay.sdk.init

/** The SDK's one-time set-up the loading screen touches before it starts (nothing to set up here). */
object SdkInitializer
