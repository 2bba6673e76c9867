package spay.sdk

import android.app.Application
import app.spay.BaseModule
import app.spay.MerchantModule
import app.spay.SPayAppComponent
import app.spay.SPayComponentImpl
import app.spay.SdkModule
import app.spay.ServiceModule
import spay.sdk.di.SdkComponent

/** The SDK's process-wide state: its application graph, built once, and the session graph of a payment. */
class SPaySdkApp {
    var sdkComponent: SdkComponent? = null

    /** The application graph, built on first use from the merchant's application. */
    fun appComponent(application: Application): SPayAppComponent =
        (sdkComponent as? SPayAppComponent)?.takeIf { it.context === application } ?: SPayAppComponent(
            SdkModule(), SdkModule(), BaseModule(), ServiceModule(), SdkModule(), ServiceModule(), MerchantModule(),
            SdkModule(), SdkModule(), SdkModule(), SdkModule(), SdkModule(), ServiceModule(), SdkModule(), application,
        ).also { sdkComponent = it }

    /** A payment's graph: a new session on the application graph. */
    fun session(application: Application): SPayComponentImpl {
        val module = SdkModule()
        return SPayComponentImpl(appComponent(application), module, module, module, module, module, module, module, module, module, module)
    }

    companion object {
        @get:JvmName("instance")
        val instance = SPaySdkApp()

        @JvmStatic
        fun getInstance() = instance
    }
}
