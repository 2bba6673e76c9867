package com.dornedex.presentation.auth.restore

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.R
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.stubs.StoreApiServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Password restore inside MainActivity: the e-mail goes to the stand-in, the screen turns to its success group. */
@RunWith(RobolectricTestRunner::class)
class RestorePasswordScreenTest {
    private val server = StoreApiServer.start(0).also { System.setProperty("dornedex.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun aKnownEmailGetsTheRestoreLetter() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.restorePasswordFragment, bundleOf("bottomNavigationStack" to "PROFILE"))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as RestorePasswordFragment
        screen.binding.editTextEmail.setText("anna@example.com")
        screen.binding.buttonViewNext.performClick()
        repeat(200) {
            if (screen.binding.groupEmail.visibility != View.GONE) {
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(20)
            }
        }
        assertEquals(View.VISIBLE, screen.binding.groupSuccess.visibility)
        assertEquals(View.GONE, screen.binding.groupEmail.visibility)
    }
}
