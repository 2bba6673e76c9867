/*
 * Saves a Profile through one PreferencesStorage, then checks the raw shared-preferences file and
 * reads the profile back through a second storage on the same application.
 */
package com.dornedex.data.preferences

import com.dornedex.data.model.profile.Profile
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesStorageTest {

    @Test
    fun savedProfileIsStoredEncryptedAndReadBackByTheNextStorage() {
        val app = RuntimeEnvironment.getApplication()
        val profile = Profile(id = "42", phone = "+79990001122", email = "ann@example.com")
        PreferencesStorage(app, Json).saveProfile(profile)

        // shared_prefs sits beside filesDir in the app's data directory, so "../" reaches
        // pref_file.xml. The phone number must not appear there in plain text.
        val file = app.filesDir.resolve("../shared_prefs/pref_file.xml").readText()
        assertFalse(file, file.contains("+79990001122"))
        // A new instance shows the value is read back and decoded from the preferences, not kept
        // on the instance that saved it.
        assertEquals(profile, PreferencesStorage(app, Json).getProfile())
    }
}
