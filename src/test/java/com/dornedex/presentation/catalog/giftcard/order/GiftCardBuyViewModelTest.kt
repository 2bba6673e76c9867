/*
 * Checks the gift card buy form's validation in GiftCardBuyViewModel. The view model is built with
 * the real destinations and phone validator over a resources proxy that returns the app's plain
 * strings, and null-returning proxies for everything else. The test seeds mutableGiftCardOrder
 * with a full email order, then changes it through updateState and idles the main looper before
 * reading validationErrors and isValid. A malformed email with the SMS copy on and a blank extra
 * phone gives two errors, email first; a well-formed email with the SMS copy off gives none.
 */
package com.dornedex.presentation.catalog.giftcard.order

import android.os.Looper
import com.dornedex.R
import com.dornedex.data.model.giftcard.GiftCardOptionType
import com.dornedex.data.model.giftcard.order.GiftCardOrderError
import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState
import com.dornedex.data.model.giftcard.order.GiftCardValidationErrorType
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.presentation.catalog.giftcard.order.validation.GiftCardPhoneValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.repository.GiftCardRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class GiftCardBuyViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * Returns a proxy whose methods all return null, for dependencies the validation path does not
     * call.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The app's own strings. */
    private val resources = Proxy.newProxyInstance(ResourcesRepository::class.java.classLoader, arrayOf(ResourcesRepository::class.java)) { _, _, args ->
        RuntimeEnvironment.getApplication().getString(args[0] as Int)
    } as ResourcesRepository

    @Test
    fun anEmailCardNeedsAWellFormedEmailAndTheSmsCopyAPhone() {
        val viewModel = GiftCardBuyViewModel(
            GiftCardDestinations(resources), unused(), GiftCardPhoneValidator(resources), resources,
            unused(), unused(), unused(), unused(), unused(), unused()
        )
        // Seeds the whole order state by position. Only recipientEmail, isSendSms and
        // additionalPhone change below, so the final empty error list also shows that every other
        // seeded field passes validation.
        viewModel.mutableGiftCardOrder.value = GiftCardOrderUiState(
            1, 3000, GiftCardOptionType.EMAIL, "Anna", "+7", "", null, null, false, null, false,
            GiftCardOptionType.AFTER_PURCHASE, 1, null, null, null, false, null, null, null, false
        )
        // A phone holding only a space counts as missing, so with isSendSms on it gives the
        // required-field error.
        viewModel.updateState { it.copy(recipientEmail = "anna@", isSendSms = true, additionalPhone = " ") }
        shadowOf(Looper.getMainLooper()).idle()
        val app = RuntimeEnvironment.getApplication()
        // The errors are compared as an ordered list, so the email error must come before the
        // additional phone error.
        assertEquals(
            listOf(
                GiftCardOrderError(GiftCardValidationErrorType.EMAIL, app.getString(R.string.gift_card_email_error)),
                GiftCardOrderError(GiftCardValidationErrorType.ADDITIONAL_PHONE, app.getString(R.string.gift_card_required))
            ),
            viewModel.validationErrors.value
        )
        assertEquals(false, viewModel.isValid.value)

        // Turning isSendSms off is enough to drop the phone error, even though additionalPhone is
        // still blank.
        viewModel.updateState { it.copy(recipientEmail = "anna@example.com", isSendSms = false) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<GiftCardOrderError>(), viewModel.validationErrors.value)
        assertEquals(true, viewModel.isValid.value)
    }
}
