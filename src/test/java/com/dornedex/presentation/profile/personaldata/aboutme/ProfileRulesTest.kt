/*
 * Checks two parts of the personal-data screen against collaborators built in the test: the
 * per-field results of ProfileValidator, and the result LiveData of NewPasswordViewModel after a
 * password change. The validator reads its messages through an inline ResourcesRepository that
 * delegates to the Robolectric application, so the texts come from the app's own resources. The
 * password test makes two calls on one view model. Between them it swaps an exception into the
 * inline AuthRepository, and after each call it idles the main looper so the posted result can be
 * read.
 */
package com.dornedex.presentation.profile.personaldata.aboutme

import android.os.Looper
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.profile.ValidationErrorType
import com.dornedex.data.model.session.Session2
import com.dornedex.data.remote.response.CodeMessageResponse
import com.dornedex.data.remote.response.RestorePasswordResponse
import com.dornedex.data.remote.response.SendCodeResponse
import com.dornedex.domain.repository.AuthRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword.NewPasswordPlaceholder
import com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword.NewPasswordViewModel
import com.dornedex.presentation.profile.personaldata.aboutme.validator.ProfileValidator
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Personal data: the profile's validation rules and the password change as its screen asks for it. */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Only getString and getFormattedString reach real resources, through the application context;
     * every other member answers with a constant or does nothing.
     */
    private val strings = object : ResourcesRepository {
        override fun getString(resId: Int) = context.getString(resId)
        override fun getFormattedString(resId: Int, vararg args: Any) = context.getString(resId, *args)
        override fun init() = Unit
        override fun clearCache() = Unit
        override fun setLanguage(languageTag: String) = Unit
        override fun getLanguage() = "ru"
        override fun getVersionCode() = 0
        override suspend fun fetchDefaultString() = ""
    }

    @Test
    fun validatorReportsEveryFailingFieldInOrderAndAcceptsACompleteProfile() {
        val validator = ProfileValidator(strings)

        // Three fields fail together: a one-letter first name, a null last name and an email
        // ending at the @. The list must keep the order name, surname, email.
        val errors = validator.validate(Profile(_firstName = "A", _lastName = null, email = "anna@"))

        assertEquals(
            listOf(ValidationErrorType.NAME_ERROR, ValidationErrorType.SURNAME_ERROR, ValidationErrorType.EMAIL_ERROR),
            errors.map { it.errorType }
        )
        // The message is checked on the first error only, and its text comes from the
        // application's resources through the repository above.
        assertEquals("Enter at least 2 letter(s)", errors[0].message)
        // A one-letter last name ("P") passes while a one-letter first name ("A") fails, so the
        // two fields do not share a minimum length.
        assertTrue(validator.validate(Profile(_firstName = "Anna", _lastName = "P", email = "anna@example.com")).isEmpty())
    }

    @Test
    fun passwordChangePostsTheServersAnswerOrTheFailure() {
        // While this is null, newPassword answers normally. Once it is set, every later call
        // throws it instead.
        var failWith: Exception? = null
        val auth = object : AuthRepository {
            override suspend fun newPassword(oldPassword: String, newPassword: String): Boolean? =
                failWith?.let { throw it } ?: (oldPassword == "secret1")
            override suspend fun checkPhoneRegistered(phone: String): RestorePasswordResponse? = null
            override suspend fun requestCode(phone: String, strategy: PhoneLaunchStrategy): CodeMessageResponse? = null
            override fun saveResendDeadline(endTimeMillis: Long, phone: String) = Unit
            override fun getLastRequestTime(phone: String) = 0L
            override fun getResendDelay(phone: String) = 0L
            override fun setAnalyticsEnabled(enabled: Boolean) = Unit
            override suspend fun verifyCode(phone: String, code: String): SendCodeResponse? = null
            override suspend fun signIn(login: String, password: String): SendCodeResponse? = null
            override suspend fun refreshSession(): Session2 = throw UnsupportedOperationException()
            override suspend fun logout(): SendCodeResponse? = null
        }
        val viewModel = NewPasswordViewModel(NewPasswordPlaceholder(), auth)

        viewModel.changePassword("secret1", "secret2")
        // Idling runs the main-looper tasks, so the value posted by the change reaches result
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, (viewModel.result.value as Resource.Success).data)

        // The arguments are the same as in the first call, so only the thrown IOException differs.
        // result must turn into Failure rather than keep the earlier Success.
        failWith = IOException("offline")
        viewModel.changePassword("secret1", "secret2")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.result.value is Resource.Failure)
    }
}
