package com.dornedex.presentation.moves

import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.auth.enteremail.EnterEmailFragment
import com.dornedex.presentation.auth.enterphone.EnterPhoneFragment
import com.dornedex.presentation.profile.ProfileFragment
import com.dornedex.presentation.profile.personaldata.PersonalDataFragment
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword.OldPasswordFragment
import com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting.ProfileDeletingFragment
import com.dornedex.presentation.profile.personaldata.addresses.AddressesFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Moves between profile and sign-in screens that go through the merged handlers, by taps from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileMovesTest {
    private var run: UserRun? = null

    @After
    fun stop() { run?.stop() }

    @Test
    fun guestSignsInFromTheProfileRowAndOpensTheMailSignIn() {
        val run = UserRun.start(link = "stz12://profile").also { run = it }
        run.shown(ProfileFragment::class.java)
        run.shot("moves-guest-profile")
        run.tap(R.id.button)
        run.shown(EnterPhoneFragment::class.java)
        run.shot("moves-enter-phone")
        run.tap(R.id.textViewLoginMail)
        run.shown(EnterEmailFragment::class.java)
        run.shot("moves-enter-email")
        // The restore link is next: fragment_enter_email.xml still lays "Next" over it (layout part).
    }

    @Test
    fun signedInUserReachesAddressesChangePasswordAndDeleteProfile() {
        val run = UserRun.start(link = "stz12://profile", user = "anna@example.com" to "secret1").also { run = it }
        run.shown(ProfileFragment::class.java)
        run.shot("moves-user-profile")
        run.tap(R.id.viewQrOnboardingOverlay)
        run.tap(R.id.fourthTile)
        run.shown(PersonalDataFragment::class.java)
        run.shot("moves-personal-data")
        run.tap(R.id.viewAddresses)
        run.shown(AddressesFragment::class.java)
        run.text("Тверская")
        run.shot("moves-addresses")
        run.back()
        run.tap(R.id.viewAboutMe)
        run.shown(AboutMeFragment::class.java)
        run.shot("moves-about-me")
        run.swipe(R.id.constraintLayoutAboutMe, dy = 900)
        run.shot("moves-about-me-rows")
        run.tap(R.id.buttonChangePassword)
        run.shown(OldPasswordFragment::class.java)
        run.shot("moves-change-password")
        run.back()
        run.swipe(R.id.constraintLayoutAboutMe, dy = 900)
        run.tap(R.id.buttonDeleteProfile)
        run.shown(ProfileDeletingFragment::class.java)
        run.shot("moves-delete-profile")
    }
}
