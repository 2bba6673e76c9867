package spay.sdk.di

/** The SDK's graph holder the fraud review touches before it starts (the graph is built by SPaySdkApp). */
object DependencyHolder
