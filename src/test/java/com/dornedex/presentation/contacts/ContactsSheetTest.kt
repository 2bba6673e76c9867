package com.dornedex.presentation.contacts

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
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

/** The contacts sheet inside MainActivity: call (picker for several numbers) and write to us (the messenger chosen). */
@RunWith(RobolectricTestRunner::class)
class ContactsSheetTest {
    private val server = StoreApiServer.start(0).also { System.setProperty("dornedex.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(20) } }
    }

    private fun openSheet(contacts: SettingContacts): Pair<MainActivity, ContactsBottomFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { activity.navController.currentDestination?.id == R.id.dashboardFragment }
        ContactRepositoryImpl(PreferencesStorage(activity.application, Json)).saveContact(contacts)
        activity.navController.navigate(R.id.contactsFragment)
        idleUntil { (host.childFragmentManager.fragments.lastOrNull() as? ContactsBottomFragment)?.view != null }
        return activity to host.childFragmentManager.fragments.last() as ContactsBottomFragment
    }

    @Test
    fun severalNumbersAreOfferedAndThePickedOneDialled() {
        val phones = ContactItem(ContactType.PHONE, listOf(ContactValue("+78000000001", "Москва"), ContactValue("+78000000002", "Регионы")))
        val (activity, sheet) = openSheet(SettingContacts(phone = phones))
        val host = sheet.parentFragmentManager

        sheet.requireView().findViewById<View>(R.id.buttonCall).performClick()
        idleUntil { host.fragments.lastOrNull() is SupportPickerDialogFragment }
        val picker = host.fragments.last() as DialogFragment
        assertEquals(phones, picker.requireArguments().getParcelable<ContactItem>("contact"))

        host.setFragmentResult("contact_picked_request", bundleOf("contact_picked_type" to ContactType.PHONE, "contact_picked_value" to phones.values[1]))
        shadowOf(Looper.getMainLooper()).idle()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("+78000000002", dial.data!!.schemeSpecificPart)
    }

    @Test
    fun withoutMessengerAppsTheWriteButtonOpensMail() {
        val messengers = listOf(
            ContactItem(ContactType.TELEGRAM, listOf(ContactValue("@example_shop", "Telegram"))),
            ContactItem(ContactType.EMAIL, listOf(ContactValue("care@example.com", "E-mail")))
        )
        val (activity, sheet) = openSheet(SettingContacts(messengers = messengers))
        val write = sheet.requireView().findViewById<TextView>(R.id.buttonMessenger)
        idleUntil { write.text == "E-mail" }

        write.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("care@example.com", mail.data!!.schemeSpecificPart)
    }
}
