/*
 * Wraps the store API for sign-in, logout, session refresh, phone codes and password change,
 * returning each response's result, or its success flag for the password call. It also keeps
 * per-phone timestamps and one boolean in shared preferences. Per-phone values are keyed by a
 * fixed prefix joined to the phone string exactly as passed, so the same number with different
 * spacing maps to different entries.
 */
package com.dornedex.domain.repository

import androidx.core.content.edit
import com.dornedex.data.model.session.Session2
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.request.CodePhoneRequest
import com.dornedex.data.remote.request.LoginPasswordRequest
import com.dornedex.data.remote.request.NewPasswordRequest
import com.dornedex.data.remote.request.RestorePasswordRequest
import com.dornedex.data.remote.request.UpdatePhoneRequest
import com.dornedex.data.remote.response.CodeMessageResponse
import com.dornedex.data.remote.response.RestorePasswordResponse
import com.dornedex.data.remote.response.SendCodeResponse
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy

class AuthRepositoryImpl(
    private val apiService: StoreApiService,
    private val preferencesStorage: PreferencesStorage,
) : AuthRepository {

    override suspend fun signIn(login: String, password: String): SendCodeResponse? =
        apiService.login(LoginPasswordRequest(login, password)).result

    override suspend fun logout(): SendCodeResponse? =
        apiService.logout().result

    override suspend fun refreshSession(): Session2 =
        apiService.getSession().result.let {
            // Null upgrade flags from the server become false; the token, device and user fields
            // pass through unchanged.
            Session2(refreshToken = it.refreshToken, sessionToken = it.sessionToken, deviceId = it.deviceId, userId = it.userId, upgradeRequired = it.upgradeRequired?: false, upgradeRecommended = it.upgradeRecommended?: false)
        }

    override suspend fun checkPhoneRegistered(phone: String): RestorePasswordResponse? =
        apiService.restorePassword(RestorePasswordRequest(phone)).result

    override suspend fun verifyCode(phone: String, code: String): SendCodeResponse? {
        return apiService.loginByPhone(CodePhoneRequest(phone, code)).result
    }


    override suspend fun requestCode(phone: String, strategy: PhoneLaunchStrategy): CodeMessageResponse? {
        // Only spaces and hyphens are removed, so "+7 900-12" becomes "+790012"; other characters
        // such as brackets stay, and both branches below send this cleaned value.
        val cleanPhone = phone.filter { it != ' ' && it != '-' }
        return when (strategy) {
            // Changing the phone sends the new number through phone verification as an
            // update-phone request. Every sign-in entry requests a login code.
            PhoneLaunchStrategy.CHANGE_PHONE -> apiService.verifyPhone(UpdatePhoneRequest(phone = cleanPhone)).result
            else -> apiService.requestPhoneCode(CodePhoneRequest(cleanPhone)).result
        }
    }

    /**
     * Reads the key made of the "ChangePhone" prefix and this phone, returning 0 when no value is
     * stored.
     */
    override fun getResendDelay(phone: String): Long =
        preferencesStorage.prefs.getLong(PREFS_KEY_CHANGE_PHONE + phone, 0L)

    /**
     * Reads the same "Login" prefix key that saveResendDeadline writes, so it returns the stored
     * deadline, or 0 if none was saved for this exact phone string.
     */
    override fun getLastRequestTime(phone: String): Long =
        preferencesStorage.prefs.getLong(PREFS_KEY_LOGIN + phone, 0L)

    override fun saveResendDeadline(endTimeMillis: Long, phone: String) {
        preferencesStorage.prefs.edit { putLong(PREFS_KEY_LOGIN + phone, endTimeMillis) }
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        // The flag is stored under the "keyIsByEmail" key.
        preferencesStorage.prefs.edit { putBoolean(PREFS_KEY_IS_BY_EMAIL, enabled) }
    }

    override suspend fun newPassword(
        oldPassword: String,
        newPassword: String
    ): Boolean? =
        apiService.changePassword(
            NewPasswordRequest(oldPassword, newPassword)
        ).success

    companion object {
        private const val PREFS_KEY_IS_BY_EMAIL = "keyIsByEmail"
        private const val PREFS_KEY_LOGIN = "Login"
        private const val PREFS_KEY_CHANGE_PHONE = "ChangePhone"
    }
}
