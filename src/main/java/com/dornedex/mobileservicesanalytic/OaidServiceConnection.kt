/*
 * Service connection that, once the identifier service binds, reads its OAID or, when OAID
 * tracking is limited, a random id kept in oaid_prefs, and hands the result to the callback.
 * OaidProvider uses the same preference key, so both paths reuse one stored fallback id.
 */
package com.dornedex.mobileservicesanalytic

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import androidx.core.content.edit
import com.huawei.hms.ads.identifier.aidl.OpenDeviceIdentifierService
import timber.log.Timber
import java.util.UUID

class OaidServiceConnection(
    private val context: Context,
    private val callback: (String) -> Unit
) : ServiceConnection {
    /**
     * Android calls this on the main thread each time the binding connects, so a reconnect
     * delivers the id again.
     */
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        try {
            val service = OpenDeviceIdentifierService.Stub.asInterface(service)
            // A random id replaces the OAID when tracking is limited
            val uuid = if (service.isOaidTrackLimited) {
                val sp = context.getSharedPreferences("oaid_prefs", Context.MODE_PRIVATE)
                // Reuses the stored id; a new one is created and stored only when none exists.
                sp.getString("key_user_uuid", null) ?: UUID.randomUUID().toString().also { userId ->
                    sp.edit { putString("key_user_uuid", userId) }
                }
            } else {
                service.oaid
            }
            callback.invoke(uuid)
        } catch (e: RemoteException) {
            Timber.e(e)
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {}
}
