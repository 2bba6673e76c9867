/*
 * Checks that the dashboard view model, wired to a real DashboardRepositoryImpl over the rule's
 * API under a guest session, loads the men's slider and publishes it in both selectedTypeFlow and
 * dashboardState. Collaborators the load should not touch are dynamic proxies that throw on any
 * call but getLastSyncTime. The load is started through launchLoadDataFlow, then a polling loop
 * pumps the main looper until the flow holds a Success, and only then is the result read.
 */
package com.dornedex.presentation.dashboard

import android.os.Looper
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.memory.DataStoreHolder
import com.dornedex.data.memory.TracedAtomicInt
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.dashboard.DashboardSlider
import com.dornedex.data.model.dashboard.DashboardType
import com.dornedex.domain.repository.DashboardRepositoryImpl
import com.dornedex.domain.repository.SettingsStore
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.managers.DeeplinkResolver
import com.dornedex.presentation.dialogs.inapp.InAppDestinations
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegateImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Home: the dashboard loads the selected type's blocks from the stand-in API, as the fragment asks for them. */
@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {

    /**
     * JUnit finds the rule through its getter, so the annotation targets the getter of this public
     * property; the rule supplies api, api2 and the guest session.
     */
    @get:Rule
    val store = StoreApiRule()

    // Collaborators this load never reaches (any call fails); the settings answer a zero cache lifetime.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == "getLastSyncTime") 0L else error("unexpected ${method.name}")
        } as T

    @Test
    fun theSelectedTypeLoadsItsBlocks() {
        // The guest session is opened before the repository is built and before anything is
        // loaded.
        store.guestSession()
        val repository = DashboardRepositoryImpl(store.api, store.api2, UnitLiveEvent(), TracedAtomicInt(),
            DataStoreHolder(RuntimeEnvironment.getApplication()))
        // The delegate's own collaborators are failing proxies, so any call into them during the
        // load ends the test.
        val inApp = InAppViewModelDelegateImpl(unused(), unused(), InAppDestinations(DeeplinkResolver(unused())))
        // Only the repository and the in-app delegate are real here; every other argument is a
        // proxy that throws.
        val viewModel = DashboardViewModel(DashboardDestination(unused(), DeeplinkResolver(unused())), repository,
            unused(), unused(), unused(), unused<SettingsStore>(), unused(), inApp)

        // The view model is asked for the MALE blocks through its own load wrapper, with
        // selectedTypeState as the state it reports to.
        viewModel.launchLoadDataFlow(viewModel.selectedTypeState) { viewModel.updateDashboardData(DashboardType.MALE) }
        val deadline = System.currentTimeMillis() + 10_000
        // A Failure stops the loop at once with "no slider", as does passing the 10 s deadline;
        // each round runs the work posted to the main looper, then sleeps 10 ms so work off that
        // thread can finish.
        while (viewModel.selectedTypeFlow.value !is Resource.Success) {
            check(viewModel.selectedTypeFlow.value !is Resource.Failure && System.currentTimeMillis() < deadline) { "no slider" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The cast cannot fail here, because the loop only ends on a Success.
        val slider = (viewModel.selectedTypeFlow.value as Resource.Success<DashboardSlider>).data
        assertEquals(DashboardType.MALE, slider.type)
        // Every loaded block must carry at least one element, and there must be at least one
        // block.
        assertTrue(slider.dashboardBlocks.isNotEmpty() && slider.dashboardBlocks.all { it.elements.isNotEmpty() })
        assertEquals(slider, viewModel.dashboardState.value)
    }
}
