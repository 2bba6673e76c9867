package com.dornedex.presentation.profile.bonuses

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.R
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.stubs.StoreApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bonuses screen's toolbar QR item opens the QR card. */
@RunWith(RobolectricTestRunner::class)
class BonusesQrMenuTest {
    private val server = StoreApiServer.start(0).also { System.setProperty("dornedex.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun qrItemOpensTheQrCard() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.bonusesFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val bonuses = host.childFragmentManager.primaryNavigationFragment as BonusesFragment

        bonuses.binding.toolbar.menu.performIdentifierAction(R.id.qr, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.qrCodeBottomSheetFragment, activity.navController.currentDestination?.id)
    }
}
