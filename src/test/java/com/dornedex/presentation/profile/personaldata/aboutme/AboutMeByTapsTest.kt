package com.dornedex.presentation.profile.personaldata.aboutme

import android.widget.TextView
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.profile.ProfileFragment
import com.dornedex.presentation.countries.CountriesDialogFragment
import com.dornedex.presentation.auth.enterCode
import com.dornedex.presentation.auth.signInFromProfile
import com.dornedex.presentation.profile.personaldata.PersonalDataFragment
import com.dornedex.presentation.profile.personaldata.addresses.AddressesFragment
import com.dornedex.presentation.profile.personaldata.addresses.addaddress.AddAddressFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword.NewPasswordFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword.OldPasswordFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changepassword.success.SuccessChangeFragment
import com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting.ProfileDeletingFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changephone.phonechanged.PhoneChangedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** About me and addresses by taps (the profile's personal-data tile), for the seed user who signed in on an earlier run. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutMeByTapsTest {
    private val run = UserRun.start(link = "stz12://profile", user = "anna@example.com" to "secret1")

    @After
    fun stop() = run.stop()

    private fun text(id: Int) = (run.view(id) as TextView).text.toString()

    private fun openAboutMe() {
        run.tap(R.id.viewQrOnboardingOverlay)
        run.tap(R.id.fourthTile)
        run.tap(R.id.viewAboutMe)
        // The served profile fills every field at once; typing waits until the fields' own first texts have gone through.
        UserRun.await("profile loaded") { text(R.id.editTextBootsSize).takeIf { it.isNotEmpty() } }
        UserRun.idle(600)
    }

    private fun saveWhenOn() {
        UserRun.await("save on") { run.view(R.id.buttonSave).isEnabled.takeIf { it } }
        run.tap(R.id.buttonSave)
    }

    @Test
    fun anEmptyNameIsRefusedAndANewNameIsSaved() {
        openAboutMe()
        run.shot("about-me")
        run.type(R.id.editTextName, "")
        // The validator's word shows and Save stays off.
        UserRun.await("name refused") { run.views { it is TextView && it.text.contains("Enter at least 2 letter(s)") }.firstOrNull() }
        run.tap(R.id.buttonSave)
        assertFalse(run.view(R.id.buttonSave).isEnabled)

        run.type(R.id.editTextName, "Аня")
        saveWhenOn()
        // Saved and loaded again: the field keeps the new name and Save is off.
        UserRun.await("saved") { run.view(R.id.buttonSave).isEnabled.takeIf { !it } }
        run.settle()
        run.shot("about-me-saved")
        // Opened again, the screen loads what the store keeps.
        run.back()
        run.tap(R.id.viewAboutMe)
        UserRun.await("loaded again") { text(R.id.editTextName).takeIf { it.isNotEmpty() } }
        assertEquals("Аня", text(R.id.editTextName))
    }

    @Test
    fun aBirthDatePickedOnTheWheelsIsSavedWithATextTypedJustBefore() {
        openAboutMe()
        val before = text(R.id.editTextBirthday)
        run.tap(R.id.editTextBirthday)
        run.swipe(R.id.wheelYear, dy = 300)
        run.shot("birth-date")
        run.tap(R.id.confirmButton)
        val picked = UserRun.await("date picked") { text(R.id.editTextBirthday).takeIf { it != before } }
        UserRun.await("save on") { run.view(R.id.buttonSave).isEnabled.takeIf { it } }
        // A surname typed just before Save (Save is already on) is saved with the date.
        run.type(R.id.editTextSurname, "Смирнова")
        run.tap(R.id.buttonSave)
        UserRun.await("saved") { run.view(R.id.buttonSave).isEnabled.takeIf { !it } }
        // Opened again, the screen loads what the store keeps.
        UserRun.idle(1000)
        run.back()
        run.tap(R.id.viewAboutMe)
        UserRun.await("loaded again") { text(R.id.editTextSurname).takeIf { it.isNotEmpty() } }
        assertEquals(picked, text(R.id.editTextBirthday))
        assertEquals("Смирнова", text(R.id.editTextSurname))
        assertNotEquals(before, picked)
    }

    @Test
    fun aSexAndSizesPickedAreSavedAndShownAgain() {
        openAboutMe()
        // The served ones show (users.json: female, S, 38).
        assertEquals(listOf("Female", "S", "38"), listOf(R.id.editTextSex, R.id.editTextDressSize, R.id.editTextBootsSize).map(::text))
        run.tap(R.id.editTextSex)
        run.tap(R.id.radioButtonMale)
        run.tap(R.id.editTextDressSize)
        run.tap(run.exactly("M"))
        run.shot("dress-sizes")
        run.tap(R.id.buttonAddSizes)
        run.tap(R.id.editTextBootsSize)
        run.tap(run.exactly("38"))
        run.tap(run.exactly("39"))
        run.tap(R.id.buttonAddSizes)
        run.shown(AboutMeFragment::class.java)
        run.shot("sex-and-sizes")
        saveWhenOn()
        UserRun.await("saved") { run.view(R.id.buttonSave).isEnabled.takeIf { !it } }
        // Opened again, the screen loads what the store keeps.
        run.back()
        run.tap(R.id.viewAboutMe)
        UserRun.await("loaded again") { text(R.id.editTextBootsSize).takeIf { it == "39" } }
        assertEquals(listOf("Male", "S, M"), listOf(text(R.id.editTextSex), text(R.id.editTextDressSize)))
    }

    @Test
    fun thePhoneChangesWithItsCodeAWrongCodeFirst() {
        openAboutMe()
        run.swipe(R.id.constraintLayoutAboutMe, dy = 800)
        run.tap(R.id.buttonChangePhone)
        run.type(R.id.viewPhoneTextField, "9990000009")
        run.tap(R.id.buttonNext)
        run.enterCode("0000")
        UserRun.await("code refused") { run.views { it.id == R.id.textViewPhoneError }.firstOrNull() }
        run.enterCode("1234")
        run.shown(PhoneChangedFragment::class.java)
        // The user had a phone (users.json): it is changed, not added.
        run.text("Phone number changed")
        run.shot("phone-changed")
        run.tap(R.id.buttonBack)
        run.shown(AboutMeFragment::class.java)
        // Opened again, the screen shows the new phone the store keeps.
        run.back()
        run.tap(R.id.viewAboutMe)
        run.text("000-00-09")
    }

    /** The password and delete-profile rows lie under the form. */
    private fun openRow(id: Int) {
        openAboutMe()
        run.swipe(R.id.constraintLayoutAboutMe, dy = 900)
        run.tap(id)
    }

    @Test
    fun thePasswordChangesAWrongOldPasswordFirst() {
        openRow(R.id.buttonChangePassword)
        run.shown(OldPasswordFragment::class.java)
        run.type(R.id.editTextPassword, "wrong12")
        run.tap(R.id.buttonViewNext)
        run.shown(NewPasswordFragment::class.java)
        run.type(R.id.editTextPassword, "secret9")
        run.tap(R.id.buttonViewNext)
        // The store refuses the old password: its message shows under the field, the screen stays.
        UserRun.await("old password refused") { run.views { it is TextView && it.text.contains("Неверный текущий пароль") }.firstOrNull() }
        run.shot("new-password-refused")
        run.back()
        run.shown(OldPasswordFragment::class.java)
        run.type(R.id.editTextPassword, "secret1")
        run.tap(R.id.buttonViewNext)
        run.shown(NewPasswordFragment::class.java)
        run.type(R.id.editTextPassword, "secret9")
        run.tap(R.id.buttonViewNext)
        run.shown(SuccessChangeFragment::class.java)
        run.shot("password-changed")
        run.tap(R.id.buttonBack)
        run.shown(AboutMeFragment::class.java)
    }

    @Test
    fun theProfileIsDeletedAfterLeavingItsScreenOnce() {
        openRow(R.id.buttonDeleteProfile)
        run.shown(ProfileDeletingFragment::class.java)
        run.shot("delete-profile")
        run.tap(R.id.imageViewNavigateBack)
        run.shown(AboutMeFragment::class.java)
        run.swipe(R.id.constraintLayoutAboutMe, dy = 900)
        run.tap(R.id.buttonDeleteProfile)
        run.tap(R.id.buttonDelete)
        // Deleted: the profile tab is a guest's again, with its sign-in row.
        run.shown(ProfileFragment::class.java)
        run.view(R.id.button)
        run.shot("profile-deleted")
    }

    @Test
    fun theCountryRowOpensTheCountriesList() {
        run.tap(R.id.viewQrOnboardingOverlay)
        run.tap("Select country")
        run.shown(CountriesDialogFragment::class.java)
        // A country picked there closes the list.
        run.tap(UserRun.await("the countries") { run.views { it is TextView && it.id != R.id.subTitle && it.text.toString() == "Россия" }.firstOrNull() })
        run.shown(ProfileFragment::class.java)
    }

    @Test
    fun anAddressFoundInTheSearchIsAddedToTheSavedOne() {
        run.tap(R.id.viewQrOnboardingOverlay)
        // The address search looks within the user's city: it is picked on the profile first.
        run.tap("Your city")
        run.text("Москва")
        run.shot("profile-city")
        run.tap("Москва")
        UserRun.await("city set") { run.views { it.id == R.id.subTitle && (it as TextView).text.toString() == "Москва" }.firstOrNull() }
        run.tap(R.id.fourthTile)
        run.shown(PersonalDataFragment::class.java)
        run.shot("personal-data")
        assertEquals(emptyList<String>(), run.unreachable() + run.overlaps())
        run.tap(R.id.viewAddresses)
        run.shown(AddressesFragment::class.java)
        run.text("Москва, ул. Тверская, д. 7, кв. 15")
        run.tap(R.id.buttonAdd)
        run.shown(AddAddressFragment::class.java)
        run.type(R.id.editTextSearch, "Тверская 5")
        run.shot("address-search")
        run.tap(UserRun.await("д. 5 found") { run.views { it is TextView && it.text.endsWith("д. 5") }.firstOrNull() })
        run.shown(AddressesFragment::class.java)
        run.text("д. 5")
        run.shot("addresses")
    }

    @Test
    fun theEmptyAddressListsActionOpensTheSearch() {
        // Back on the profile, confirmed, ends the session; the user with no saved address signs in (users.json: ivan).
        run.tap(R.id.viewQrOnboardingOverlay)
        run.back()
        run.tap(android.R.id.button1)
        UserRun.await("guest profile") { run.views { it.id == R.id.button }.firstOrNull() }
        run.signInFromProfile("9990000002", "1234")
        UserRun.await("signed in") { run.views { it.id == R.id.fourthTile }.firstOrNull() }
        run.tap(R.id.fourthTile)
        run.tap(R.id.viewAddresses)
        run.text("No addresses yet")
        run.shot("addresses-empty")
        run.tap(run.exactly("Add an address"))
        run.shown(AddAddressFragment::class.java)
    }
}
