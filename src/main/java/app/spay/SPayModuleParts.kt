package app.spay

import fingerprint.FingerprintSdkFactory

// Written from SPayModuleProvider's branches 0-2: the device fingerprint's source and the
// reducer's binding to the SDK's environment.

/** Hands the device fingerprint SDK's factory to the graph. */
class FingerprintSdkFactoryProvider(val factory: FingerprintSdkFactory) : javax.inject.Provider<FingerprintSdkFactory> {
    override fun get() = factory
}

/** The device's system properties the fingerprint reads. */
class SystemProperties

/** The device fingerprint the payment checks take: the SDK's factory and the system properties. */
class FingerprintDataSource(val sdkFactory: FingerprintSdkFactory, val systemProperties: SystemProperties)

/** Where the SDK runs (the merchant's settings it was started with). */
class SdkEnvironment

class SdkEnvironmentProvider(val environment: SdkEnvironment) : javax.inject.Provider<SdkEnvironment> {
    override fun get() = environment
}

/** The reducer as the SDK's environment binds it. */
class ReducerBinding(val environment: SdkEnvironment, val reducer: SPaySdkReducer)
