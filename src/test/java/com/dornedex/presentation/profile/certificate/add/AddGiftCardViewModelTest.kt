/*
 * Sends certificate numbers through AddGiftCardViewModel on a guest session and reads its result
 * LiveData. A known expired number succeeds with isActive false; an unknown number ends in
 * Failure. await() idles the main looper in 10 ms steps for up to ten seconds until the result is
 * neither null nor Loading.
 */
package com.dornedex.presentation.profile.certificate.add

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.repository.GiftCardRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My certificates: a certificate is added by its number on the stand-in API and then listed as the user's own. */
@RunWith(RobolectricTestRunner::class)
class AddGiftCardViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while (value == null || value is Resource.Loading) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun anExpiredCertificateIsAddedAsNotActive() {
        store.guestSession()
        val viewModel = AddGiftCardViewModel(GiftCardRepositoryImpl(store.api2))
        viewModel.sendCertificateNumber("1000200030004001")
        // The cast throws unless the add succeeded, so this checks success as well as the inactive
        // flag.
        assertFalse((viewModel.result.await() as Resource.Success).data.isActive)
    }

    @Test
    fun anUnknownNumberIsAFailure() {
        store.guestSession()
        val viewModel = AddGiftCardViewModel(GiftCardRepositoryImpl(store.api2))
        viewModel.sendCertificateNumber("1111")
        // The unknown number must end in Failure; staying in Loading would trip the ten-second
        // limit instead.
        assertTrue(viewModel.result.await() is Resource.Failure)
    }
}
