/*
 * Tests ProductCardViewModel wired to real repositories over the StoreApiRule APIs. Loading a
 * product fills the current product and the UI state, and size selection and colour switching emit
 * navigation commands that carry the shown product's data. viewModel() assembles the object graph,
 * and shownProduct pumps the main looper until a product is current. The event tests start
 * collecting eventState before the call that emits.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Looper
import com.dornedex.ActionGlobalSelectSizeBottomFragment
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.product.ProductFull
import com.dornedex.data.model.product.ui.ProductButtonUiState
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.ContactRepositoryImpl
import com.dornedex.domain.repository.ProductRepositoryImpl
import com.dornedex.domain.repository.SessionStorageImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.domain.repository.SubscriptionsRepositoryImpl
import com.dornedex.domain.repository.WishListRepositoryImpl
import com.dornedex.managers.DeeplinkResolver
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.dialogs.inapp.InAppDestinations
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegateImpl
import com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate
import com.dornedex.utils.ContactIntents
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductCardViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    // Analytics and in-app collaborators: list pairs are empty, strings blank, the rest do nothing.
    private inline fun <reified T> quiet(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.name) {
                "getListPair" -> Pair(0, null)
                "getString" -> ""
                else -> null
            }
        } as T

    /**
     * Each call builds a fresh graph on the same StoreApiRule APIs. The one subscriptions
     * repository goes both to the view model and to its subscription-event delegate. The
     * constructor is positional, so argument order must follow it; each quiet() takes its
     * interface from the parameter type.
     */
    private fun viewModel(): ProductCardViewModel {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesStorage(app, Json)
        val wishList = WishListRepositoryImpl(store.api, store.api2, UnitLiveEvent())
        val subscriptions = SubscriptionsRepositoryImpl(store.api)
        return ProductCardViewModel(
            app, UnitLiveEvent(), ProductCardNavigator(quiet()), ProductRepositoryImpl(store.api, store.api2, prefs),
            ContactRepositoryImpl(prefs), SessionStorageImpl(prefs, UnitLiveEvent()), quiet(), quiet(), subscriptions,
            quiet(), quiet(), WishlistViewModelDelegate(wishList), SubscriptionEventViewModelDelegateImpl(subscriptions),
            InAppViewModelDelegateImpl(quiet(), quiet(), InAppDestinations(DeeplinkResolver(quiet()))), ContactIntents(app)
        )
    }

    /**
     * Polls up to 400 times: idles the main looper, then returns from shownProduct through the
     * lambda as soon as a product is current, or else sleeps 10 ms. That gives roughly four
     * seconds before the error.
     */
    private fun shownProduct(viewModel: ProductCardViewModel): ProductFull {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.getCurrentProduct()?.let { return it }
            Thread.sleep(10)
        }
        error("the product was not shown")
    }

    @Test
    fun aProductLoadsWithItsSizesPhotosAndCartButton() {
        // The guest session is set up before the view model is created.
        store.guestSession()
        val viewModel = viewModel()
        viewModel.init(101, "")
        val product = shownProduct(viewModel)
        assertEquals("10101", product.article)
        assertEquals(listOf("XS", "S", "M", "L"), product.productSizes.map { it.sizeId })
        // The photo states must follow regularImages one to one, in the same order.
        assertEquals(product.regularImages, viewModel.uiState.value.photoUiStates.map { it.photo })
        assertEquals(ProductButtonUiState.ADD_TO_CART, viewModel.uiState.value.buttonState)
    }

    @Test
    fun sizeSelectionOpensWithTheShownProductsSizes() = runBlocking {
        store.guestSession()
        val viewModel = viewModel()
        viewModel.init(101, "")
        val product = shownProduct(viewModel)
        // UNDISPATCHED runs the async body at once up to its first suspension, so eventState is
        // already being collected when openSizeSelection emits. A default start under runBlocking
        // would begin only after this coroutine suspends, and could miss the event.
        val command = async(start = CoroutineStart.UNDISPATCHED) { viewModel.eventState.first() }
        viewModel.openSizeSelection("CATALOG")
        // Either cast fails the test if another command or destination arrives.
        val directions = (command.await() as NavigationCommand.ToCommand).directions as ActionGlobalSelectSizeBottomFragment
        assertEquals(product.productSizes, directions.productSizeUiState.sizes)
        assertEquals(product.isSizeTableAvailable, directions.productSizeUiState.hasSizeTable)
    }

    @Test
    fun choosingAnotherColourLoadsTheSiblingProductWithItsOwnSizes() = runBlocking {
        store.guestSession()
        val viewModel = viewModel()
        viewModel.init(201, "")
        // first throws if no colour with that name is listed.
        val color = shownProduct(viewModel).colors.first { it.colorName == "Белый" }
        val command = async(start = CoroutineStart.UNDISPATCHED) { viewModel.eventState.first() }
        viewModel.navigate(ProductCardNavigator.previewNavigation("CATALOG", color.preview.url, "", color.productModelId, true))
        val directions = (command.await() as NavigationCommand.ToCommand).directions as ProductCardSelfDirections
        // A second, fresh view model opens the card the self-direction points to, using its
        // productId and categories.
        val sibling = viewModel().apply { init(directions.productId, directions.categories) }
        val product = shownProduct(sibling)
        assertEquals("10204", product.article)
        // The sizes differ from product 101's four, so the sibling's own sizes were loaded.
        assertEquals(listOf("S", "M", "L"), product.productSizes.map { it.sizeId })
    }
}
