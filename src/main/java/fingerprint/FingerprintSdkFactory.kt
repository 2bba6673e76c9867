package fingerprint

/** The device fingerprint SDK's factory (written from SPayModuleProvider, which hands it to FingerprintDataSource). */
class FingerprintSdkFactory
