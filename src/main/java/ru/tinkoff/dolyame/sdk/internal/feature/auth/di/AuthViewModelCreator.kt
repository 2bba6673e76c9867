/*
 * Picks the builder for a requested class from an AuthComponent and runs it with the
 * SavedStateHandle.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.auth.di

import androidx.lifecycle.SavedStateHandle
import ru.tinkoff.dolyame.sdk.internal.di.api.ViewModelBuilder
import ru.tinkoff.dolyame.sdk.internal.feature.auth.otp.OtpViewModel
import ru.tinkoff.dolyame.sdk.internal.feature.auth.phone.PhoneInputViewModel

internal class AuthViewModelCreator : Function3<AuthComponent, Class<*>, SavedStateHandle, Any?> {
    override fun invoke(component: AuthComponent, modelClass: Class<*>, args: SavedStateHandle): Any? {
        // Matches by exact class: OtpViewModel takes otpViewModelCreator and PhoneInputViewModel
        // takes phoneViewModelCreator, while any other class, subclasses included, returns null
        // before any builder runs.
        val viewModelCreator: ViewModelBuilder = when (modelClass) {
            OtpViewModel::class.java -> component.otpViewModelCreator
            PhoneInputViewModel::class.java -> component.phoneViewModelCreator
            else -> return null
        }
        return viewModelCreator.a(args)
    }

    companion object {
        val instance: AuthViewModelCreator = AuthViewModelCreator()
    }
}
