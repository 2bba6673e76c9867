/*
 * Reports the total bytes of the volume that holds the app's external files directory, as a
 * decimal string. It returns "UNKNOWN" when the directory is unavailable or StatFs fails.
 */
package app.spay

import android.os.StatFs

internal class TotalStorageSupplier(
    private val host: HostProvider,
) : () -> String {

    override fun invoke(): String {
        return try {
            val externalFilesDir = host.context.getExternalFilesDir(null)
            // getExternalFilesDir can return null. In that case the !! throws and the catch
            // returns UNKNOWN.
            val totalSpace = StatFs(externalFilesDir!!.path).totalBytes

            if (totalSpace > -1L) {
                totalSpace.toString()
            } else {
                "UNKNOWN"
            }
        } catch (ignored: Exception) {
            "UNKNOWN"
        }
    }
}
