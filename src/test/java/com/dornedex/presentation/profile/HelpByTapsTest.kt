/*
 * Drives the app by taps from the profile tab, one UserRun per test, and checks that the help
 * screens appear, that picked contacts start the expected dial, mail or web activity, and that
 * forms send only when complete. Each test builds its run either through profile(), which opens
 * the profile tab and, for a signed-in user, puts away the QR onboarding, or straight from a link.
 * The @After hook stops whichever run was built. Each screen is judged by shown() or text(), then
 * by the lists from unreachable() and overlaps() together being empty, and only then captured by
 * shot().
 */
package com.dornedex.presentation.profile

import android.content.Intent
import android.content.pm.PackageInfo
import com.dornedex.R
import com.dornedex.UserRun
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.presentation.contacts.ContactsBottomFragment
import com.dornedex.presentation.contacts.support.SupportPickerDialogFragment
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import com.dornedex.presentation.profile.about.AboutFragment
import com.dornedex.presentation.profile.aboutapp.AboutAppFragment
import com.dornedex.presentation.profile.faq.FaqFragment
import com.dornedex.presentation.profile.faq.categories.FaqCategoriesFragment
import com.dornedex.presentation.profile.faq.detail.FaqDetailFragment
import com.dornedex.presentation.profile.feedbacks.FeedbacksFragment
import com.dornedex.presentation.profile.feedbacks.thanksforfeedback.ThanksForFeedbackFragment
import com.dornedex.presentation.profile.feedbacks.writefeedback.WriteCompanyFeedbackFragment
import com.dornedex.presentation.profile.rate.RateAppBottomDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Help and contact by taps from the profile tab: FAQ, about, about the app, rate the app, the contacts sheet and feedbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpByTapsTest {
    /**
     * Each test must assign it before anything that can throw: stop() reads it after every test,
     * and reading an unassigned lateinit property throws.
     */
    private lateinit var run: UserRun

    @After
    fun stop() = run.stop()

    /**
     * A null user starts a guest run; otherwise the pair is the login and password the run signs
     * in with before the profile tab is opened.
     */
    private fun profile(user: Pair<String, String>? = null) {
        run = UserRun.start(user = user)
        run.tab(BottomNavigationStack.PROFILE)
        // A signed-in user's profile first shows the QR card's onboarding, which a tap puts away.
        if (user != null) run.tap(R.id.viewQrOnboardingOverlay)
    }

    /**
     * A guest goes through the FAQ (a category, its phone picker and one theme's detail), About
     * us, About the app and the rate-the-app sheet, returning to the profile between sections by
     * back or up.
     */
    @Test
    fun faqThemesOpenTheirDetailAndAboutAndRateAppShow() {
        profile()
        run.tap("Questions and answers")
        run.shown(FaqFragment::class.java)
        run.tap("Предзаказ")
        run.shown(FaqCategoriesFragment::class.java)
        run.text("Оферта предзаказа")
        // The call row offers both phones; the picked one is dialled (FragmentResultAdapter case 0).
        run.tap((run.view(R.id.recyclerViewMessengers) as RecyclerView).getChildAt(0))
        run.shown(SupportPickerDialogFragment::class.java)
        run.shot("help-faq-phones")
        run.tap("+7 495 000-00-00")
        // The dial is read through UserRun.await rather than at once, then its scheme and number
        // are compared as one pair, so a tel: URI for any other phone fails here.
        val dial = UserRun.await("dial") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.data!!
        assertEquals("tel" to "+7 495 000-00-00", dial.scheme to dial.schemeSpecificPart)
        run.shown(FaqCategoriesFragment::class.java)
        run.tap("Сроки предзаказа")
        val detail = run.shown(FaqDetailFragment::class.java)
        // takeIf turns an empty title into null, so only a non-empty title is compared.
        assertEquals("Сроки предзаказа", UserRun.await("detail title") { detail.binding.toolbar.title?.toString()?.takeIf { it.isNotEmpty() } })
        // The theme's text goes to the web view (Robolectric's web view draws nothing of it).
        assertEquals("Товар по предзаказу поступает в течение 30 дней.", shadowOf(detail.binding.webView).lastLoadDataWithBaseURL.data)
        // The screen name is the assertion message, so a non-empty list of offending views is
        // reported under it.
        assertEquals("help-faq-detail", emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("help-faq-detail")
        run.up(R.id.toolbar)
        run.shown(FaqCategoriesFragment::class.java)
        // Two backs: one from the categories to the FAQ list, one from the FAQ list to the
        // profile, where About us is tapped next.
        run.back(); run.back()

        run.tap("About us")
        run.shown(AboutFragment::class.java)
        // The screenshot waits until at least two about title rows are laid out.
        UserRun.await("about blocks") { run.views { it.id == R.id.textItemAboutTitle }.size.takeIf { it >= 2 } }
        run.shot("help-about")
        run.back()

        // The about-app row (the click handler's ABOUT_DEVELOPER case) shows the app's and the system's versions.
        run.tap("About the app")
        run.shown(AboutAppFragment::class.java)
        run.text("Android")
        assertEquals("help-about-app", emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("help-about-app")
        run.up(R.id.toolbar)
        // Up from About the app lands on the profile itself, while up from the FAQ detail went one
        // level back, to the categories.
        run.shown(ProfileFragment::class.java)

        // Rate the app: a star fills the stars up to it and opens the comment and Send; the rating is sent.
        run.tap(run.exactly("Rate the app"))
        val rate = run.shown(RateAppBottomDialog::class.java)
        assertFalse(rate.binding.buttonSendRate.isShown)
        run.tap(R.id.imageViewRating4)
        run.type(R.id.editTextRateComment, "Удобно")
        assertEquals("help-rate-app", emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("help-rate-app")
        // Sending is checked only by the thanks text that follows.
        run.tap(R.id.buttonSendRate)
        run.text("Thank you for your rating")
    }

    /**
     * Signed in, the contacts sheet first dials the support line, then writes by e-mail, then,
     * after a messenger package is installed on the shadow package manager, opens that messenger's
     * web link.
     */
    @Test
    fun theContactsSheetCallsAndWritesByMailOrMessenger() {
        profile("anna@example.com" to "secret1")
        // Kept as one shadow so each nextStartedActivity call takes the next started intent from
        // its queue; the three checks below each see their own intent in order.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        run.tap("Contacts")
        run.shown(ContactsBottomFragment::class.java)
        assertEquals("help-contacts", emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("help-contacts")
        run.tap(R.id.buttonCall)
        run.tap("+7 800 000-00-00")
        val dial = started.nextStartedActivity.data!!
        assertEquals("tel" to "+7 800 000-00-00", dial.scheme to dial.schemeSpecificPart)
        // Without a messenger app the sheet offers e-mail.
        run.tap("E-mail")
        // The started intent carries the mailto intent in EXTRA_INTENT, as a chooser does, so
        // scheme and address are read from the inner one.
        val mail = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto" to "care@example.com", mail.data!!.scheme to mail.data!!.schemeSpecificPart)

        // With WhatsApp installed, the sheet opened again offers it.
        run.tap(R.id.button_close)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        run.tap("Contacts")
        run.tap("WhatsApp")
        assertEquals("https://wa.me/79000000000", started.nextStartedActivity.data.toString())
    }

    /**
     * Signed in, the feedback list leads to the write form, and a sent form to the thanks screen,
     * whose button returns to the profile.
     */
    @Test
    fun aFeedbackIsSentOnlyWithItsText() {
        profile("anna@example.com" to "secret1")
        run.tap(run.exactly("Feedback"))
        run.shown(FeedbacksFragment::class.java)
        run.text("Быстрая доставка.")
        assertEquals("help-feedbacks", emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("help-feedbacks")
        run.tap(R.id.layoutForAnswer)
        run.tap(R.id.buttonWriteFeedback)
        val form = run.shown(WriteCompanyFeedbackFragment::class.java)
        // Rating, name, city, e-mail and phone are all filled first, so the two Send checks below
        // differ only in the feedback text.
        run.tap(R.id.ratingBar)
        run.type(R.id.edittextName, "Анна")
        run.type(R.id.edittextCity, "Москва")
        run.type(R.id.editTextEmail, "anna@example.com")
        run.type(R.id.editTextPhone, "+7 900 123-45-67")
        // All but the feedback itself: Send stays off.
        assertFalse(form.binding.buttonSend.isEnabled)
        run.type(R.id.editTextYourVariant, "Удобная примерка")
        assertTrue(form.binding.buttonSend.isEnabled)
        assertEquals("help-write-feedback", emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("help-write-feedback")
        run.tap(R.id.buttonSend)
        run.shown(ThanksForFeedbackFragment::class.java)
        assertEquals("help-thanks", emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("help-thanks")
        run.tap("Back to profile")
        run.shown(ProfileFragment::class.java)
    }

    /**
     * Starting from the link opens no tab: the categories screen is the first one shown, and
     * category 10 is the one listing this theme.
     */
    @Test
    fun aFaqCategoryLinkOpensItsThemes() {
        // The link the app registers for a category (deep_link_faq_categories), as a push carries it.
        run = UserRun.start(link = "stz12://faq/categories/10")
        run.shown(FaqCategoriesFragment::class.java)
        run.text("Сроки предзаказа")
    }
}
