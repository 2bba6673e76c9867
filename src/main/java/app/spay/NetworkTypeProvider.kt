/*
 * Reports the connection type as "WIFI", "CELLULAR" or an empty string. It first scans the
 * capabilities of every known network. If none matches, it falls back to the type of the active
 * NetworkInfo.
 */
package app.spay

import android.content.Context
import android.net.ConnectivityManager

class NetworkTypeProvider(
    val context: Context
) {

    constructor(context: Context, settings: Any?) : this(context)

    fun getNetworkType(): String {
        // Without this permission the ConnectivityManager queries below throw a SecurityException,
        // so the method returns an empty string early instead.
        if (!context.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            return ""
        }

        val connectivityManager =
            context.getSystemService("connectivity") as? ConnectivityManager
                ?: return ""

        val currentFromAllNetworks: String? =
            connectivityManager.allNetworks.firstNotNullOfOrNull { network ->
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // Transport 1 is tested before transport 0, so a network reporting both is
                // labelled "WIFI".
                when {
                    capabilities?.hasTransport(1) == true -> "WIFI"
                    capabilities?.hasTransport(0) == true -> "CELLULAR"
                    else -> null
                }
            }

        if (currentFromAllNetworks != null) {
            return currentFromAllNetworks
        }

        // Reached only when no network matched. A null active network or any other type gives "".
        return when (connectivityManager.activeNetworkInfo?.type) {
            ConnectivityManager.TYPE_WIFI -> "WIFI"
            ConnectivityManager.TYPE_MOBILE -> "CELLULAR"
            else -> ""
        }
    }
}
