/*
 * Declares the authentication operations: checking whether a phone is registered, requesting and
 * verifying codes, password sign-in and change, session refresh and logout, plus per-phone
 * bookkeeping of when a code may be resent.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.session.Session2
import com.dornedex.data.remote.response.CodeMessageResponse
import com.dornedex.data.remote.response.RestorePasswordResponse
import com.dornedex.data.remote.response.SendCodeResponse
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy

interface AuthRepository {

    suspend fun checkPhoneRegistered(phone: String): RestorePasswordResponse?

    suspend fun requestCode(phone: String, strategy: PhoneLaunchStrategy): CodeMessageResponse?

    fun saveResendDeadline(endTimeMillis: Long, phone: String)

    fun getLastRequestTime(phone: String): Long

    /**
     * Works with saveResendDeadline and getLastRequestTime, all keyed by phone number.
     */
    fun getResendDelay(phone: String): Long

    fun setAnalyticsEnabled(enabled: Boolean)

    suspend fun verifyCode(phone: String, code: String): SendCodeResponse?

    suspend fun signIn(login: String, password: String): SendCodeResponse?

    suspend fun newPassword(oldPassword: String, newPassword: String): Boolean?

    suspend fun refreshSession(): Session2

    suspend fun logout(): SendCodeResponse?
}
