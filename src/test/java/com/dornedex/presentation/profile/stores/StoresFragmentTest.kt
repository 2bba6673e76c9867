package com.dornedex.presentation.profile.stores

import com.dornedex.presentation.awaitOnMain
import android.Manifest
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataAdapter
import com.dornedex.R
import com.dornedex.data.model.Store
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.presentation.profile.stores.storelist.StoreListFragment
import com.dornedex.stubs.StoreApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stores screen opened for a city inside the app's activity: its first tab lists that city's stores. */
@RunWith(RobolectricTestRunner::class)
class StoresFragmentTest {
    private val server = StoreApiServer.start(0).also { System.setProperty("dornedex.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun firstTabListsTheStoresOfTheCity() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get() as FragmentActivity
        val host = awaitOnMain("nav host") { activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull() }
        awaitOnMain("start destination") { host.navController.currentDestination }
        host.navController.navigate(R.id.storesFragment, bundleOf("cityId" to 1))

        val titles = awaitOnMain("stores") {
            val stores = host.childFragmentManager.fragments.filterIsInstance<StoresFragment>().firstOrNull()
            val page = stores?.childFragmentManager?.fragments?.filterIsInstance<StoreListFragment>()?.firstOrNull()
            @Suppress("UNCHECKED_CAST")
            val adapter = page?.view?.let { page.binding.recyclerView.adapter as PagingDataAdapter<Store, *> }
            adapter?.snapshot()?.items?.map { it.title }?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Тверская", "Кутузовский"), titles)
    }
}
