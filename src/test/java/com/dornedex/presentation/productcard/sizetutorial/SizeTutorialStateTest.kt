package com.dornedex.presentation.productcard.sizetutorial

import com.dornedex.data.model.product.toShortInfoAnalytic
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorial
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorialItem
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorialType
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.ProductRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SizeTutorialStateTest {

    @get:Rule
    val store = StoreApiRule()

    private inline fun <reified T> quiet(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun theSizeTableOpensFirstAndWithoutOneTheMeasurementsDo() = runBlocking {
        store.guestSession()
        val products = ProductRepositoryImpl(store.api, store.api2, PreferencesStorage(RuntimeEnvironment.getApplication(), Json))
        val product = products.getProduct(101)
        val table = products.fetchDetails(101)
        val tutorial = SizeTutorial(table.sizes, table.measurements, emptyList(), product.toShortInfoAnalytic())

        val viewModel = SizeTutorialViewModel(quiet(), quiet(), quiet())
        initTutorialState(viewModel, tutorial)
        assertEquals(SizeTutorialType.SIZE_TABLE, viewModel.uiState.value.shownTutorialType)
        assertTrue(viewModel.uiState.value.sizeTutorialTableItems.any { it is SizeTutorialItem.TableItem })

        initTutorialState(viewModel, tutorial.copy(sizes = null))
        assertEquals(SizeTutorialType.MEASUREMENT, viewModel.uiState.value.shownTutorialType)
        assertEquals(emptyList<SizeTutorialItem>(), viewModel.uiState.value.sizeTutorialTableItems)
    }
}
