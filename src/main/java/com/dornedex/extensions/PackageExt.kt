package com.dornedex.extensions

import android.content.pm.PackageManager
import android.os.Build

/**
 * Requires the package's existence. A [PackageManager.NameNotFoundException] is thrown if
 * no package with the given [packageName] is installed.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.requirePackage(packageName: String) {
    // PackageInfoFlags exists only from TIRAMISU on. Older releases need the int flags overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(
            packageName,
            PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
        )!!
    } else {
        // The int overload is deprecated on newer SDKs but required below TIRAMISU.
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)!!
    }
}

/**
 * Opens this app's own details page in the system settings.
 */
fun android.app.Activity.openAppSettings() =
    startActivity(android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", packageName, null)))
