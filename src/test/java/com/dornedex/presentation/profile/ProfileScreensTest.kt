package com.dornedex.presentation.profile

import com.dornedex.presentation.awaitOnMain
import android.Manifest
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import com.dornedex.AppComponent
import com.dornedex.R
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.presentation.order.address.search.adapter.AddressAdapter
import com.dornedex.presentation.profile.personaldata.addresses.AddressesFragment
import com.dornedex.presentation.profile.personaldata.addresses.adapter.AddressesAdapter
import com.dornedex.presentation.profile.personaldata.addresses.addaddress.AddAddressFragment
import com.dornedex.stubs.StoreApiServer
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Profile screens opened inside the app's activity against the stand-in store API. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    private val server = StoreApiServer.start(0).also { System.setProperty("dornedex.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    private fun open(destination: Int, args: android.os.Bundle, before: () -> Unit = {}): NavHostFragment {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get() as FragmentActivity
        val host = awaitOnMain("nav host") { activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull() }
        awaitOnMain("start destination") { host.navController.currentDestination }
        before()
        host.navController.navigate(destination, args)
        return host
    }

    private val app get() = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent

    private inline fun <reified F : Fragment> NavHostFragment.shown(): F =
        awaitOnMain(F::class.simpleName!!) { childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null } }

    @Test
    fun savedAddressesAreListedAndAnAddressPickedInTheSearchJoinsThem() {
        val host = open(R.id.addressesFragment, android.os.Bundle()) {
            // Signed in as a user with one saved address, in the city the server confirms.
            runBlocking {
                val tokens = app.filterRepository.get().signIn("anna@example.com", "secret1")!!
                app.languageRepository.get().saveTokens(tokens.accessToken)
                app.wishlistRepository.get().getGeoData()
            }
        }
        val list = host.shown<AddressesFragment>()
        val saved = { ((list.binding.recyclerView.adapter as ConcatAdapter).adapters.first() as AddressesAdapter).snapshot().items.map { it.address } }
        assertEquals(listOf("Москва, ул. Тверская, д. 7, кв. 15"), awaitOnMain("saved") { saved().takeIf { it.isNotEmpty() } })

        list.binding.buttonAdd.performClick()
        val search = host.shown<AddAddressFragment>()
        search.binding.editTextSearch.setText("Тверская 5")
        val found = search.binding.recyclerView
        val index = awaitOnMain("suggestions") { (found.adapter as AddressAdapter).currentList.indexOfFirst { it.title.endsWith("д. 5") }.takeIf { it >= 0 } }
        found.measure(0, 0); found.layout(0, 0, 1000, 5000)
        found.findViewHolderForAdapterPosition(index)!!.itemView.performClick()

        awaitOnMain("saved on the server") { runBlocking { app.mainRetrofitClient.get().getAddresses(10, 0, "", "", "") }.result?.takeIf { it.size == 2 } }
        val back = host.shown<AddressesFragment>()
        val after = awaitOnMain("added") { (((back.binding.recyclerView.adapter as ConcatAdapter).adapters.first() as AddressesAdapter).snapshot().items.map { it.house }).takeIf { it.size == 2 } }
        assertEquals(listOf("7", "5"), after)
    }
}
