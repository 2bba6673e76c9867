/*
 * Produces an advertising identifier and delivers it through a callback, either directly after an
 * AdvertisingIdClient lookup or later through OaidServiceConnection once the bound identifier
 * service answers. Both paths share the key_user_uuid entry in oaid_prefs, so a random fallback id
 * stays the same across calls.
 */
package com.dornedex.mobileservicesanalytic

import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.dornedex.mobileservicescore.HuaweiServiceAvailability
import timber.log.Timber
import java.util.UUID

object OaidProvider {

    fun fetchOaid(context: Context, setOaidCallback: (String) -> Unit) {
        if (HuaweiServiceAvailability.isAvailable(context)) {
            // Advertising id, or a random id when tracking is limited or the id is missing
            val uuid = try {
                // getAdvertisingIdInfo throws when called on the main thread; such a failure lands
                // in the catch below.
                AdvertisingIdClient.getAdvertisingIdInfo(context).run {
                    val adId = id
                    if (isLimitAdTrackingEnabled || adId.isNullOrEmpty()) {
                        val sp = context.getSharedPreferences("oaid_prefs", Context.MODE_PRIVATE)
                        sp.getString("key_user_uuid", null) ?: UUID.randomUUID().toString().also { userId ->
                            sp.edit { putString("key_user_uuid", userId) }
                        }
                    } else adId
                }
            } catch (e: java.lang.Exception) {
                // Any lookup failure is logged and the callback still runs, with an empty string.
                Timber.e(e)
                ""
            }
            setOaidCallback.invoke(uuid)
        } else {
            // The OAID is delivered by Huawei's identifier service
            val conn = OaidServiceConnection(context, setOaidCallback)
            val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE").apply {
                `package` = "com.huawei.hwid"
            }
            // The result arrives asynchronously; if binding fails, the callback is never invoked.
            context.bindService(intent, conn, Context.BIND_AUTO_CREATE)
        }
    }
}
