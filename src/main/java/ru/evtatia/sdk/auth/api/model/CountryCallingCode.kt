package ru.evtatia.sdk.auth.api.model

/** A country a phone number may belong to: its ISO code and the calling code dialled before the number. */
data class CountryCallingCode(val countryCode: String, val callingCode: Int, val title: String)
