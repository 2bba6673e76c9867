/*
 * Holder whose untyped fields a and b take their meaning from the constructor used. Each method
 * casts them back and throws ClassCastException on an instance built with other types. a() pairs a
 * name with a store to drop a marker file, and log() reads the fields as K and w9 to pass OkHttp
 * log lines to the platform logger.
 */
package com.google.firebase.crashlytics.internal.common

import com.bumptech.glide.load.engine.q
import com.google.android.datatransport.runtime.backends.g
import com.google.android.play.core.ktx.a_2
import com.google.firebase.crashlytics.internal.persistence.e
import com.dornedex.AssetStreamOpener
import io.sentry.android.core.P
import java.io.File
import java.io.IOException
import app.spay.D7
import app.spay.Gk
import app.spay.K
import app.spay.i6
import app.spay.w9
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor
import spay.sdk.api.SPayStage

class w : HttpLoggingInterceptor.Logger {
    @JvmField
    val a: Any

    @JvmField
    val b: Any

    constructor(loggingContract: i6, sPaySdkMerchantOptionsRepository: D7) {
        this.a = loggingContract
        this.b = sPaySdkMerchantOptionsRepository
    }

    constructor(
        analyticsRepository: g,
        eventBuilder: a_2
    ) {
        this.a = analyticsRepository
        this.b = eventBuilder
    }

    constructor(name: String, store: e) {
        this.a = name
        this.b = store
    }

    constructor(settings: q, networkClient: AssetStreamOpener) {
        this.a = settings
        this.b = networkClient
    }

    /**
     * Creates an empty file named by a inside the directory store.c. An existing file is left as
     * it is, and an IOException is reported through P.c rather than thrown.
     */
    fun a() {
        val name = this.a as String
        try {
            val store = this.b as e
            File(store.c, name).createNewFile()
        } catch (e: IOException) {
            P.c("FirebaseCrashlytics", "Error creating marker: $name", e)
        }
    }

    override fun log(message: String) {
        val loggingContract = this.a as K
        val sPaySdkMerchantOptions = this.b as w9
        val config =
            sPaySdkMerchantOptions.a ?: throw Gk.a
        var isSandbox = false
        // A line is printed only when loggingContract.a is false, logging is enabled and the stage
        // is one of the two sandbox stages; otherwise it is dropped, and missing options throw
        // Gk.a before any check.
        if (!loggingContract.a && config.enableLogging) {
            if (config.stage == SPayStage.SandboxRealBankApp || config.stage == SPayStage.SandBoxWithoutBankApp) {
                isSandbox = true
            }
            if (isSandbox) {
                Platform.get().log(message, Platform.INFO, null)
            }
        }
    }
}
