package com.dornedex.presentation.contacts

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.R
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.data.model.settings.contact.ContactValue
import com.dornedex.data.model.settings.contact.SettingContacts
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.ContactRepositoryImpl
import com.dornedex.presentation.contacts.support.SupportPickerDialogFragment
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.stubs.StoreApiServer
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The contacts sheet: with two support numbers the call button opens the picker, and the picked number is dialled. */
@RunWith(RobolectricTestRunner::class)
class ContactsSheetTest {
    private val server = StoreApiServer.start(0).also { System.setProperty("dornedex.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(20) } }
    }

    @Test
    fun severalNumbersAreOfferedAndThePickedOneDialled() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { activity.navController.currentDestination?.id == R.id.dashboardFragment }
        val phones = ContactItem(ContactType.PHONE, listOf(ContactValue("+78000000001", "Москва"), ContactValue("+78000000002", "Регионы")))
        ContactRepositoryImpl(PreferencesStorage(activity.application, Json)).saveContact(SettingContacts(phone = phones))
        activity.navController.navigate(R.id.contactsFragment)
        idleUntil { host.childFragmentManager.fragments.lastOrNull() is ContactsBottomFragment }
        val sheet = host.childFragmentManager.fragments.last() as ContactsBottomFragment
        idleUntil { sheet.view != null }

        sheet.requireView().findViewById<android.view.View>(R.id.buttonCall).performClick()
        idleUntil { host.childFragmentManager.fragments.lastOrNull() is SupportPickerDialogFragment }
        val picker = host.childFragmentManager.fragments.last() as DialogFragment
        assertEquals(phones, picker.requireArguments().getParcelable<ContactItem>("contact"))

        picker.parentFragmentManager.setFragmentResult("contact_picked_request", bundleOf("contact_picked_type" to ContactType.PHONE, "contact_picked_value" to phones.values[1]))
        shadowOf(Looper.getMainLooper()).idle()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("+78000000002", dial.data!!.schemeSpecificPart)
    }
}
