/*
 * Tests what the manifest sets up before any screen: that the androidx.startup provider runs the
 * app's initializers, and that web links of the site resolve to MainActivity.
 */
package com.dornedex

import android.content.Intent
import android.net.Uri
import androidx.startup.InitializationProvider
import com.dornedex.presentation.mainactivity.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.yandex.mapkit.MapKitFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the manifest starts and routes before any screen: the app's startup initializers and its web links. */
@RunWith(RobolectricTestRunner::class)
class StartupManifestTest {

    @Test
    fun startupProviderRunsTheAppsInitializers() {
        // Firebase's provider is set up first, then the startup provider under the app's
        // authority. The MapKit key read afterwards shows that the app's initializer ran.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dornedex.androidx-startup")
        assertEquals("00000000-0000-0000-0000-000000000000", MapKitFactory.getApiKey())
    }

    @Test
    fun appLinksOfTheSiteOpenTheMainActivity() {
        val context = RuntimeEnvironment.getApplication()
        // A browsable VIEW intent restricted to this package resolves only through a matching
        // intent filter in the manifest.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/catalog/dresses"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.packageName)
        assertEquals(MainActivity::class.java.name, context.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
    }
}
