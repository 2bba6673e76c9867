package com.dornedex.domain.repository

import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy

/**
 * Phone-based auth: code requests with per-phone resend timing, sign-in, registration, session
 * refresh and logout.
 */
interface AuthRepository {

    suspend fun checkPhoneRegistered(phone: String)

    suspend fun requestCode(phone: String, type: PhoneLaunchStrategy)

    fun saveResendDeadline(deadline: Long, phone: String)

    fun getLastRequestTime(phone: String): Long

    fun getResendDelay(phone: String): Long

    fun setAnalyticsEnabled(enabled: Boolean): Unit?

    suspend fun verifyCode(phone: String, otp: String)

    suspend fun signIn(phone: String, password: String)

    suspend fun register(phone: String, password: String)

    suspend fun refreshSession()

    suspend fun logout()
}
