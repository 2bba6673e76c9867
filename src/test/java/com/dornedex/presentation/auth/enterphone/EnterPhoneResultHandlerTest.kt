/*
 * Drives MainActivity to the FAQ detail screen under Robolectric and hands that screen a picked
 * phone contact as a fragment result. It then checks that a dial intent is started. A stub store
 * API server is started for each test instance and stopped after each test, and its URL is
 * published through system properties.
 */
package com.dornedex.presentation.auth.enterphone

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.R
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.data.model.settings.contact.ContactValue
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.presentation.profile.faq.detail.FaqDetailFragment
import com.dornedex.stubs.StoreApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnterPhoneResultHandlerTest {
    /**
     * Field initializers run once per test instance, so both properties are set before the test
     * body builds the activity.
     */
    private val server = StoreApiServer.start(0).also {
        System.setProperty("dornedex.api.url", it.baseUrl())
        System.setProperty("dornedex.tracking.url", it.baseUrl())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun contactPickedForFaqDetailDialsThePhone() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.faqDetailFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as FaqDetailFragment

        screen.parentFragmentManager.setFragmentResult(
            "contact_picked_request",
            bundleOf("contact_picked_type" to ContactType.PHONE, "contact_picked_value" to ContactValue("+79990001122"))
        )
        var started: Intent? = null
        // Polls up to 100 times, 20 ms apart, which is about two seconds, running queued
        // main-looper work each round. Once an intent is seen it is kept, and later rounds skip
        // the sleep.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            started = started ?: shadowOf(activity).nextStartedActivity
            if (started != null) return@repeat
            Thread.sleep(20)
        }
        assertEquals(Intent.ACTION_DIAL, started?.action)
    }
}
