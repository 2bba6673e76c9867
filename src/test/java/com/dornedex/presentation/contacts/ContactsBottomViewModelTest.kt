package com.dornedex.presentation.contacts

import android.content.pm.PackageInfo
import android.os.Looper
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.data.model.settings.contact.ContactValue
import com.dornedex.data.model.settings.contact.SettingContacts
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.ContactRepositoryImpl
import com.dornedex.utils.ContactIntents
import java.lang.reflect.Proxy
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Contacts sheet: the write-to-us button offers WhatsApp, then Telegram, only when installed, else e-mail. */
@RunWith(RobolectricTestRunner::class)
class ContactsBottomViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    private fun selectedMessenger(): ContactType? {
        val contacts = ContactRepositoryImpl(PreferencesStorage(app, Json))
        contacts.saveContact(SettingContacts(messengers = listOf(
            ContactItem(ContactType.WHATS_APP, listOf(ContactValue("+79990000000", "WhatsApp"))),
            ContactItem(ContactType.EMAIL, listOf(ContactValue("help@example.com", "E-mail")))
        )))
        val viewModel = ContactsBottomViewModel(contacts, ContactsDestinations(), unused(), unused(), ContactIntents(app))
        viewModel.getContacts()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value.selectMessengerType
    }

    @Test
    fun whatsAppOnlyWhenInstalledOtherwiseEmail() {
        assertEquals(ContactType.EMAIL, selectedMessenger())

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        assertEquals(ContactType.WHATS_APP, selectedMessenger())
    }
}
