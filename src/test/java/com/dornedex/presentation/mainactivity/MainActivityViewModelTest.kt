/*
 * Builds MainActivityViewModel with a real DeepLinksManager and DeeplinkResolver and throwing
 * proxies for everything else, then feeds links through handleIntent and reads the deepLinkResult
 * each one leaves. The cases check which kind of ResultUri a link becomes, that an offline order's
 * id is read from its path, and that a link marked as relaunched from recents yields nothing.
 * JUnit builds a new test instance for each test, so each one starts from a fresh view model.
 */
package com.dornedex.presentation.mainactivity

import android.content.Context
import android.content.Intent
import com.appsflyer.AppsFlyerLib
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.managers.DeepLinksManager
import com.dornedex.managers.DeepLinksManager.ResultUri
import com.dornedex.managers.DeeplinkResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class MainActivityViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    // Collaborators the link routing never calls; any call fails the test. Strings come from the app's resources.
    private inline fun <reified T> collaborator(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "getString") context.getString(args[0] as Int) else error("unexpected ${method.name}")
        } as T

    /**
     * The same resources proxy is given to both the DeepLinksManager and its DeeplinkResolver.
     */
    private val resources = collaborator<ResourcesRepository>()
    private val viewModel = MainActivityViewModel(
        context, UnitLiveEvent(), collaborator(), collaborator(), collaborator(),
        DeepLinksManager(resources, collaborator(), collaborator(), DeeplinkResolver(resources), AppsFlyerLib.getInstance()),
    )

    /**
     * The link goes in as an ACTION_VIEW intent with the given flags; idling the main looper lets
     * a posted result land before deepLinkResult is read.
     */
    private fun open(link: String, flags: Int = 0): ResultUri? {
        viewModel.handleIntent(flags, link, Intent.ACTION_VIEW, false, false, null, null, null)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.deepLinkResult.value
    }

    @Test
    fun linksAreSortedByWhereTheyLead() {
        // A stz12 link becomes a Deeplink, and its offline-orders segment 1234567 is kept as the
        // order id.
        assertEquals(ResultUri.Deeplink("stz12://offline-orders/1234567/review"), open("stz12://offline-orders/1234567/review"))
        assertEquals(1234567L, viewModel.offlineOrderId)
        // A market link, a link on the app's own shop.example host and a link to any other https
        // host each become a different kind of ResultUri.
        assertEquals(ResultUri.GooglePlayLink("market://details?id=com.dornedex"), open("market://details?id=com.dornedex"))
        assertEquals(ResultUri.AppLink("https://shop.example/catalog/dresses"), open("https://shop.example/catalog/dresses"))
        assertEquals(ResultUri.UrlLink("https://example.org/page"), open("https://example.org/page"))
    }

    @Test
    fun aStorePurchasesIdIsKeptWhole() {
        // The seed user's store purchase (users.json), whose id has six digits.
        open("stz12://offline-orders/900001/review")
        assertEquals(900001L, viewModel.offlineOrderId)
    }

    @Test
    fun linkReopenedFromRecentsIsNotReplayed() {
        // With FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY no result is set, so the fresh view model's
        // deepLinkResult stays null.
        assertNull(open("stz12://cart", Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY))
    }
}
