/*
 * Runs as a thread body that fetches the HMS push token and passes any non-blank token, tagged
 * with MindboxHuawei, to the PushHandler held by a HuaweiInstanceIdInitializer.
 */
package com.dornedex.mobileservices

import android.content.Context
import cloud.mindbox.mindbox_huawei.MindboxHuawei
import com.huawei.hms.aaid.HmsInstanceId

class DeferredAction(private val first: Any, private val second: Any) : () -> Unit {

    override fun invoke() {
        // The casts sit outside runCatching, so arguments of the wrong types throw instead of
        // being ignored.
        val initializer = first as HuaweiInstanceIdInitializer
        val context = second as Context

        // Failures while fetching the token are ignored
        runCatching {
            val instance = HmsInstanceId.getInstance(context)
            instance.getToken("YOUR_HMS_APP_ID", "HCM")
                ?.takeIf(String::isNotBlank)
                ?.let { token ->
                    initializer.notificationManager.handleNewToken(token, MindboxHuawei)
                }
        }
    }
}
