package spay.sdk.di

import app.spay.PayConfigManager
import app.spay.SPayImageLoader

/** The SDK's dependency graph (SPayAppComponent builds it); screens touch it before they start. */
interface SdkComponent {
    fun createImageLoader(): SPayImageLoader
    fun createPayConfig(): PayConfigManager

    companion object
}
