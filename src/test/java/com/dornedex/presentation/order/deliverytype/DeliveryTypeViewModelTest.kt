/*
 * Follows the delivery-type screen into the pickup list. DeliveryTypeViewModel loads the options
 * for the given order info, a pickup type is selected, and opening pickup emits one navigation
 * command. That command's arguments become the SavedStateHandle of a DeliveryPickupViewModel,
 * whose filtered results are then awaited. City and country lookups are answered by the proxy with
 * prepared details, and await idles the main looper between polls.
 */
package com.dornedex.presentation.order.deliverytype

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dornedex.data.model.BaseItem
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.delivery.Delivery
import com.dornedex.data.model.delivery.DeliveryTypeAlias
import com.dornedex.data.model.geo.GeoCityDetails
import com.dornedex.data.model.geo.GeoCountryDetails
import com.dornedex.data.model.order.OrderInfo
import com.dornedex.data.model.pickup.PickupType
import com.dornedex.domain.repository.DeliveryRepositoryImpl
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.order.pickup.DeliveryPickupViewModel
import com.dornedex.presentation.order.pickup.PickupDestinations
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeliveryTypeViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    // Moscow, already looked up (not the MOSCOW placeholders, so no city lookup is made).
    private val city = GeoCityDetails.MOSCOW.copy(postalCode = "101001")
    /**
     * Carries the same postal code as city. The proxy below returns these two for the city and
     * country detail calls.
     */
    private val country = GeoCountryDetails.RUSSIA.copy(postalCode = "101001")

    /**
     * Any method name not listed throws, so a new collaborator call shows up as a test failure
     * rather than a silent default.
     */
    private inline fun <reified T> collaborator(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.name) {
                "getCityDetails" -> city
                "getCountryDetails" -> country
                "getCachedGeoData", "getGeoData" -> city.toGeoData()
                // Analytics calls are answered and dropped.
                else -> if (method.name.startsWith("log")) null else error("unexpected ${method.name}")
            }
        } as T

    /**
     * Polls up to 300 times, idling the looper and sleeping 20 ms each round, and returns the
     * first non-null read. After about 6 seconds with nothing it throws.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        error("nothing came")
    }

    @Test
    fun choosingBoxberryOpensItsPickupList() {
        // The ProfileRepository proxy is typed explicitly. The other collaborator() calls take T
        // from the constructor's parameter types.
        val viewModel = DeliveryTypeViewModel(
            SavedStateHandle(mapOf("bottomNavigationStack" to "cart", "orderInfo" to OrderInfo("a@b.ru", "Anna", "Ivanova", false, false, null))),
            NavDestinations(), DeliveryRepositoryImpl(store.api, store.api2), collaborator(), collaborator(),
            collaborator(), collaborator(), collaborator(), collaborator<ProfileRepository>(), collaborator(), collaborator(),
        )
        val commands = mutableListOf<NavigationCommand>()
        // Collection starts before openDeliveryPickup, so the navigation command it emits is
        // recorded in commands.
        viewModel.viewModelScope.launch { viewModel.eventState.collect { commands += it } }

        viewModel.getDeliveryTypes(null)
        val delivery: Delivery = await { viewModel.deliveryTypes.value.getData() }
        // With no requested option the first one is selected.
        assertEquals(listOf(true), delivery.items.filter { it.isSelected }.map { it.id == delivery.items.first().id })

        val boxberry = delivery.items.first { it.typeAlias == DeliveryTypeAlias.BOXBERRY }
        viewModel.onClickDeliveryType(delivery, boxberry)
        // Waits until exactly one item is selected and it is the clicked one. singleOrNull gives
        // null while zero or several items are selected, so the poll keeps going.
        await { viewModel.deliveryTypes.value.getData()?.items?.singleOrNull { it.isSelected }?.takeIf { it.id == boxberry.id } }

        viewModel.openDeliveryPickup("cart", PickupType.BOXBERRY, boxberry, OrderInfo("a@b.ru", "Anna", "Ivanova", false, false, null))
        val action = await { commands.firstOrNull() } as NavigationCommand.ToCommand
        // createHandle with no restored state takes the command's arguments Bundle as its
        // defaults. The pickup view model therefore sees the values carried by the navigation.
        val pickup = DeliveryPickupViewModel(SavedStateHandle.createHandle(null, action.directions.arguments), PickupDestinations(), DeliveryRepositoryImpl(store.api, store.api2))
        val points = pickup.filteredResults
        // Keeps a subscriber on filteredResults in the delivery-type view model's scope while
        // getData loads the points.
        viewModel.viewModelScope.launch { points.collect {} }
        pickup.getData()
        @Suppress("UNCHECKED_CAST")
        val list = await { (points.value as? Resource.Success<List<BaseItem<*>>>)?.data }
        assertEquals(listOf("Пункт выдачи на Арбате"), list.map { it.title })
        // The single openDeliveryPickup call produced exactly one navigation command, even after
        // the pickup list loaded.
        assertTrue(commands.size == 1)
    }
}
