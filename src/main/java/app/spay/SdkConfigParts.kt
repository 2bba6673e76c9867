package app.spay

import android.content.Context

// Written from their callers (SdkModuleFactory, DependencyFactory, DialogClickListener, SPayRepositoryFactory).

/** The SDK's settings the bank serves. */
interface SPaySdkConfigRepository

/** Hands the SDK's settings on. */
class SdkConfigProvider(val repository: SPaySdkConfigRepository)

/** The merchant's application context. */
class AppContextHolder(val context: Context)

/** The payment module DependencyFactory's navigation binding belongs to; it holds nothing. */
class PaymentsModule
