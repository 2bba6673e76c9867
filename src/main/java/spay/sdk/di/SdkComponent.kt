package spay.sdk.di

/** The SDK's dependency graph (SPayAppComponent builds it); screens touch it before they start. */
interface SdkComponent {
    companion object
}
