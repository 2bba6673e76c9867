package com.dornedex.presentation.profile

import com.dornedex.presentation.awaitOnMain
import android.Manifest
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.AppComponent
import com.dornedex.R
import com.dornedex.data.model.DetailsItem
import com.dornedex.data.model.MessengersItem
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentBottomStoreBinding
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.presentation.order.address.search.adapter.AddressAdapter
import com.dornedex.presentation.profile.faq.adapter.FaqAdapter
import com.dornedex.presentation.profile.personaldata.addresses.AddressesFragment
import com.dornedex.presentation.profile.personaldata.addresses.adapter.AddressesAdapter
import com.dornedex.presentation.profile.personaldata.addresses.addaddress.AddAddressFragment
import com.dornedex.presentation.profile.faq.categories.FaqCategoriesFragment
import com.dornedex.presentation.profile.faq.detail.FaqDetailFragment
import com.dornedex.presentation.profile.stores.StoresFragment
import com.dornedex.presentation.profile.stores.map.StoresMapFragment
import com.dornedex.presentation.profile.stores.rate.list.RateListFragment
import com.dornedex.presentation.profile.stores.store.StoreBottomFragment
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
    fun faqCategoryListsItsThemesThenContactsAndAThemeOpensWithTheCategoryAsParent() {
        val host = open(R.id.faqCategoriesFragment, bundleOf("categoryId" to 10, "bottomNavigationStack" to "PROFILE"))
        val list = host.shown<FaqCategoriesFragment>().binding.recyclerViewDocuments
        val items = awaitOnMain("themes") { (list.adapter as FaqAdapter).currentList.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Оферта предзаказа", "Сроки предзаказа"), items.filterIsInstance<DetailsItem>().map { it.name })
        assertEquals(true, items.last() is MessengersItem)

        host.shown<FaqCategoriesFragment>().viewModel.onDetailsClick("PROFILE", items[1])
        awaitOnMain("detail") { host.navController.currentDestination?.takeIf { it.id == R.id.faqDetailFragment } }
        val args = host.navController.currentBackStackEntry!!.arguments!!
        assertEquals(73 to 10, args.getInt("categoryId") to args.getInt("parentCategoryId"))
        // The detail's own link fills the graph's faq/detail/{parentCategoryId}/{categoryId}.
        val detail = host.shown<FaqDetailFragment>().apply { setupAfterCreate() }
        assertEquals("stz12://faq/detail/10/73", detail.previousDeeplink)
    }

    @Test
    fun storeSheetShowsTheStoreAndItsReviewLinkOpensRating() {
        val host = open(R.id.storeBottomFragment, bundleOf("storeId" to 1))
        val sheet = host.shown<StoreBottomFragment>()
        val binding = FragmentBottomStoreBinding.bind(sheet.requireView())
        awaitOnMain("store") { binding.textViewStoreName.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Тверская", binding.textViewStoreName.text.toString())
        assertEquals("ул. Тверская, 12", binding.textViewHowToGoDescription.text.toString())

        binding.textViewReview.performClick()
        awaitOnMain("rate store") { host.navController.currentDestination?.takeIf { it.id == R.id.rateStoreFragment } }
    }

    @Test
    fun storesSecondTabIsTheMapOfTheCityStores() {
        val host = open(R.id.storesFragment, bundleOf("cityId" to 1))
        val stores = host.shown<StoresFragment>()
        stores.binding.viewPager.setCurrentItem(1, false)
        val map = awaitOnMain("map") { stores.childFragmentManager.fragments.filterIsInstance<StoresMapFragment>().firstOrNull { it.view != null } }
        val titles = awaitOnMain("map stores") { (map.viewModel.stores.value as? Resource.Success)?.data?.map { it.title } }
        assertEquals(listOf("Тверская", "Кутузовский"), titles)
    }

    @Test
    fun rateListSendsTheChosenReasonAndOpensSuccess() {
        val host = open(R.id.rateListFragment, bundleOf("rate" to "4", "storeId" to 1)) {
            // Rating needs a session: a guest one.
            app.languageRepository.get().saveTokens(runBlocking { app.filterRepository.get().refreshSession() }.sessionToken)
        }
        val screen = host.shown<RateListFragment>()
        val list = screen.binding.recyclerView
        awaitOnMain("reasons") { list.adapter?.takeIf { it.itemCount == 2 } }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        (list.findViewHolderForAdapterPosition(0) as RecyclerView.ViewHolder).itemView.performClick()
        awaitOnMain("selected") { screen.viewModel.reasons.value?.getData()?.firstOrNull()?.isSelected?.takeIf { it } }
        screen.binding.buttonSend.performClick()
        val sent = awaitOnMain("rate answer") { screen.viewModel.rateResult.value?.takeIf { it !is Resource.Loading<*> } }
        assertEquals("sent", true, (sent as? Resource.Success)?.data ?: (sent as Resource.Failure).throwable.toString())
        awaitOnMain("success") { host.navController.currentDestination?.takeIf { it.id == R.id.successRateFragment } }
    }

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
