/*
 * Exercises device signals one at a time against Robolectric's secure settings, package manager,
 * Build fields and location service. Where a signal reads or writes a MemoryCache, the test checks
 * what the cache holds or hands back when no live value is available.
 */
package fingerprint.signals

import android.content.Context
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import zone.bi.mobile.fingerprint.api.InfoType
import zone.bi.mobile.fingerprint.api.Settings2

@RunWith(RobolectricTestRunner::class)
class DeviceSignalsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun developerModeIsReadFromSecureSettings() {
        // The setting is written under its raw key, and the signal returns the stored int
        // unchanged.
        Settings.Secure.putInt(context.contentResolver, "development_settings_enabled", 1)
        assertEquals(1, DeveloperModeSignal(context).fetchValue())
    }

    @Test
    fun idleRightAfterACallReportsRecentCall() {
        val signal = PhoneCallStateProvider(context)
        // A call ending at the current time makes fetch return 3.
        signal.onIncomingCallEnded(Date())
        assertEquals(3, signal.fetch())
    }

    @Test
    fun speedWithoutPermissionFallsBackToNothingAndKeepsCacheEmpty() {
        val cache = MemoryCache()
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // No location permission is granted here, so fetchValue yields null and nothing is written
        // to the cache.
        val signal = SpeedSignal(context, cache, locationManager, Settings2.TWO_DAYS)
        assertNull(signal.fetchValue())
        assertNull(cache.getEntry(InfoType.Speed))
    }

    @Test
    fun cachedSpeedIsServedWhileLocationIsOff() {
        val cache = MemoryCache()
        cache.putEntry(InfoType.Speed, CacheEntry("1.5"))
        // With no location manager, fetch serves the cached speed string as it is.
        val signal = SpeedSignal(context, cache, null, Settings2.TWO_DAYS)
        assertEquals("1.5", signal.fetch())
    }

    @Test
    fun installedEmulatorPackageIsDetected() {
        val pm = context.packageManager
        // call() returns an Object; it is false until the named package is installed and true
        // after.
        assertFalse(PackageInstallCheckTask(pm, 0).call() as Boolean)
        shadowOf(pm).installPackage(PackageInfo().apply { packageName = "com.bignox.app" })
        assertTrue(PackageInstallCheckTask(pm, 0).call() as Boolean)
    }

    @Test
    fun deviceNameKeepsAModelThatDoesNotStartWithItsMaker() {
        ShadowBuild.setManufacturer("samsung")
        ShadowBuild.setModel("SM-S918B")
        // The model does not start with the maker's name, so the capitalized maker is put in
        // front: "samsung" and "SM-S918B" give "Samsung SM-S918B".
        assertEquals("Samsung SM-S918B", DeviceNameSource(InfoType.HardwareID).fetch())
    }

    @Test
    fun md5IsServedFromCacheElseFallsBackToNothing() {
        // A FingerprintSettings that keeps every interface default.
        val settings = object : zone.bi.mobile.fingerprint.api.settings.FingerprintSettings {}
        // An empty cache yields null.
        assertNull(ApplicationMd5Signal(context, MemoryCache(), settings).fetchValue())
        val cache = MemoryCache()
        cache.putEntry(InfoType.ApplicationMD5, CacheEntry("0a1b"))
        // A cached entry is returned unchanged.
        assertEquals("0a1b", ApplicationMd5Signal(context, cache, settings).fetchValue())
    }
}
