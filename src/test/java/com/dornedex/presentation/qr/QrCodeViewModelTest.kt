/*
 * Checks that QrCodeViewModel reports a Failure, carrying the text from ResourcesRepository, when
 * the session's profile has no id. The session and resources are Proxies that answer only
 * getProfile and getString; any other call throws and fails the test. The result LiveData is read
 * through loaded, which idles the main looper between polls.
 */
package com.dornedex.presentation.qr

import android.os.Looper
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.domain.repository.QrCodeRepositoryImpl
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.domain.repository.StoreApiRule
import com.google.firebase.provider.FirebaseInitProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrCodeViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    // The stored session's profile; nothing else is asked for.
    private fun session(profile: Profile) = Proxy.newProxyInstance(
        SessionStorage::class.java.classLoader, arrayOf(SessionStorage::class.java),
    ) { _, method, _ -> if (method.name == "getProfile") profile else error("unexpected ${method.name}") } as SessionStorage

    /**
     * Every getString answers the same text whatever the id, so the failure's message can be
     * compared with it directly.
     */
    private val resources = Proxy.newProxyInstance(
        ResourcesRepository::class.java.classLoader, arrayOf(ResourcesRepository::class.java),
    ) { _, method, _ -> if (method.name == "getString") "Something went wrong" else error("unexpected ${method.name}") } as ResourcesRepository

    /**
     * Up to 200 rounds of looper idling and 20 ms sleeps, about 4 seconds of sleeping in total.
     * Returns the first value that is neither null nor Loading, and otherwise throws "no result".
     */
    private fun loaded(viewModel: QrCodeViewModel): Resource<*> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.qrCodeResultLiveData.value?.takeIf { it !is Resource.Loading }?.let { return it }
            Thread.sleep(20)
        }
        error("no result")
    }

    // The failure goes to Crashlytics and comes back as a Failure. Robolectric doesn't start the
    // manifest's providers as a device does, so the Firebase one is started here.
    @Test
    fun userWithoutIdGetsAnError() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // apply calls getQrCode on the new view model before loaded starts polling it.
        val card = QrCodeViewModel(QrCodeRepositoryImpl(store.api), session(Profile(id = null)), resources).apply { getQrCode() }
        assertEquals("Something went wrong", (loaded(card) as Resource.Failure).throwable.message)
    }
}
