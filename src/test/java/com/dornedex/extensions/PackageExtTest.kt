/*
 * Checks the requirePackage extension on PackageManager. The test app's own package passes, and a
 * name that is not installed throws NameNotFoundException.
 */
package com.dornedex.extensions

import android.content.pm.PackageManager
import android.content.Context
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PackageExtTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun installedPackagePassesAndMissingOneThrows() {
        // Robolectric registers the app's own package, so this call must return without throwing.
        context.packageManager.requirePackage(context.packageName)
        assertThrows(PackageManager.NameNotFoundException::class.java) {
            context.packageManager.requirePackage("com.example.not.installed")
        }
    }
}
