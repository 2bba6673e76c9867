/*
 * Sends feedback through WriteCompanyFeedbackViewModel and checks both the request it hands the
 * repository and what the server then lists. The repository is the real one, wrapped by delegation
 * so that writeCompanyFeedback records each request in sent before forwarding it; the other
 * dependencies are throwing proxies. send() builds a fresh view model each time and waits on
 * submitState until it leaves Loading.
 */
package com.dornedex.presentation.profile.feedbacks.writefeedback

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dornedex.data.model.base.Resource
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.request.CreateFeedbackRequest
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.ReviewsRepository
import com.dornedex.domain.repository.ReviewsRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.utils.phone.PhoneNumberFormatUtils
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Write feedback: the review goes to the stand-in API with the phone in the form the view model picks. */
@RunWith(RobolectricTestRunner::class)
class WriteCompanyFeedbackViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Holds the last request that reached writeCompanyFeedback; it stays null if the view model
     * never calls the repository.
     */
    private var sent: CreateFeedbackRequest? = null

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as T

    private fun viewModel(): WriteCompanyFeedbackViewModel {
        store.guestSession()
        val reviews = ReviewsRepositoryImpl(store.api)
        // Kotlin delegation forwards every other member to reviews; only writeCompanyFeedback is
        // overridden.
        val recording = object : ReviewsRepository by reviews {
            override suspend fun writeCompanyFeedback(body: CreateFeedbackRequest) {
                sent = body
                // Forwarding keeps the write real, so the server's list can be checked afterwards.
                reviews.writeCompanyFeedback(body)
            }
        }
        return WriteCompanyFeedbackViewModel(WriteFeedbackConstants(), recording, unused<ProfileRepository>(),
            PhoneNumberFormatUtils(context), PreferencesStorage(context, Json), unused<ListAnalytics>(), unused<ResourcesRepository>())
    }

    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while (value == null || value is Resource.Loading) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    /**
     * Every field but the phone is fixed, and rank defaults to 5, so each test varies only the
     * phone or the rank.
     */
    private fun send(phone: String, rank: Int = 5): Resource<Unit> {
        val viewModel = viewModel()
        viewModel.sendReview(rank, "Всё понравилось", "Иван", "Москва", "ivan@example.com", phone)
        return viewModel.submitState.await()
    }

    @Test
    fun aValidNumberIsSentInInternationalForm() {
        assertTrue(send("+7 912 345-67-89") is Resource.Success)
        // "+7 912 345-67-89" is sent as "+79123456789": the plus kept, the spaces and dashes
        // dropped.
        assertEquals("+79123456789", sent!!.phone)
        // The first item of the first page (limit 10, offset 0) must carry the name and comment
        // just sent.
        val first = runBlocking { store.api.getCompanyReviews(10, 0) }.result.items!!.first()
        assertEquals("Иван" to "Всё понравилось", first.name to first.comment)
    }

    @Test
    fun aLocalNumberIsSentAsDigitsAndOtherInputAsTyped() {
        send("345-67-89")
        // A seven-digit local number loses its dashes: "345-67-89" becomes "3456789".
        assertEquals("3456789", sent!!.phone)
        send("12-34")
        // Input that isn't read as a phone, such as "12-34", is sent exactly as typed.
        assertEquals("12-34", sent!!.phone)
    }

    @Test
    fun aReviewWithoutRankFails() {
        // A rank of 0 ends in Failure even with every other field filled.
        assertTrue(send("+7 912 345-67-89", rank = 0) is Resource.Failure)
    }
}
