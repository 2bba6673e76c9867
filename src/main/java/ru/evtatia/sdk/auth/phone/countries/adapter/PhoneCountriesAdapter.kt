package ru.evtatia.sdk.auth.phone.countries.adapter

import android.view.View
import ru.evtatia.sdk.auth.api.model.CountryCallingCode

/**
 * The sign-in SDK's country code list as the app's merged click dispatchers name it (no copy in
 * the first commit; nothing in the app shows it): what a row click does is not known, so it does
 * nothing.
 */
abstract class PhoneCountriesAdapter {
    companion object {
        @JvmStatic
        fun c(adapter: PhoneCountriesAdapter, code: CountryCallingCode, view: View?) = Unit
    }
}
