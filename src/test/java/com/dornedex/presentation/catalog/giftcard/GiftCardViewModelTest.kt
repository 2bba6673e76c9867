/*
 * Checks the gift card screen's view model over a guest session from StoreApiRule, with real gift
 * card and wish list repositories, a resources proxy that formats the app's strings, and
 * null-returning proxies for everything else. Loading the card info is expected to fill
 * giftCardState with design 1 and sum 3000. The test then puts the loaded info into giftCardInfo
 * by hand and calls validateCustomSum twice, reading sumValid and errorMessage after each call.
 */
package com.dornedex.presentation.catalog.giftcard

import android.os.Looper
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.repository.GiftCardRepositoryImpl
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.domain.repository.WishListRepositoryImpl
import com.dornedex.presentation.wishlist.delegate.WishlistViewModelDelegate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class GiftCardViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * Builds a JDK dynamic proxy for interface T whose methods all return null, for constructor
     * arguments this test does not use; a proxied method with a primitive return type would throw
     * when null is unboxed.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The app's strings, formatted as the resources repository formats them. */
    private val resources = Proxy.newProxyInstance(ResourcesRepository::class.java.classLoader, arrayOf(ResourcesRepository::class.java)) { _, _, args ->
        @Suppress("UNCHECKED_CAST")
        RuntimeEnvironment.getApplication().getString(args[0] as Int, *(args[1] as Array<Any>))
    } as ResourcesRepository

    @Test
    fun theFirstDesignAndSumAreOfferedAndACustomSumIsCheckedAgainstTheLimits() {
        // Sets up the guest session on the rule before any repository is built or called.
        store.guestSession()
        val wishList = WishListRepositoryImpl(store.api, store.api2, UnitLiveEvent())
        val viewModel = GiftCardViewModel(
            GiftCardDestinations(), GiftCardRepositoryImpl(store.api2), unused(), unused(), resources, unused(),
            wishList, unused(), WishlistViewModelDelegate(wishList)
        )
        // getGiftCardInfo is a suspend call, so runBlocking waits for it; the info it returns is
        // reused further down.
        val info = runBlocking { viewModel.getGiftCardInfo() }
        // Runs the work queued on the main looper so the load's result reaches giftCardState
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.giftCardState.value!!
        assertEquals(1, state.selectedDesign?.id)
        assertEquals(3000, state.selectedSum)

        // The screen keeps the loaded info in giftCardInfo.
        viewModel.giftCardInfo.value = Resource.Success(info)
        // 500 is expected to be refused, which turns sumValid false and sets a non-blank error
        // text.
        viewModel.validateCustomSum(500)
        assertEquals(false, viewModel.sumValid.value)
        assertEquals(true, viewModel.errorMessage.value!!.isNotBlank())
        // Resets the error by hand, so the empty value checked after the 5000 call only shows that
        // no new error was set.
        viewModel.errorMessage.setValue("")
        viewModel.validateCustomSum(5000)
        assertEquals(true, viewModel.sumValid.value)
        assertEquals("", viewModel.errorMessage.value)
    }
}
