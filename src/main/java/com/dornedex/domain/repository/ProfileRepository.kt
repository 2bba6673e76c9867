/*
 * Declares the contract for profile data. Suspend calls fetch or change profile, phone, address,
 * session, rating, FAQ and geo data, while plain calls and properties read or set state kept by
 * the implementation. Geo data can be read both as a cached property and through has, set and
 * clear calls.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.Notification
import com.dornedex.data.model.RateAppInfo
import com.dornedex.data.model.geo.GeoCityDetails
import com.dornedex.data.model.geo.GeoCountryDetails
import com.dornedex.data.model.geo.GeoData
import com.dornedex.data.remote.request.AddressRequest
import com.dornedex.data.remote.request.UpdatePhoneRequest
import com.dornedex.data.remote.request.UpdateProfileRequest
import com.dornedex.data.remote.request.rate.RateStoreRequest

interface ProfileRepository {
    /**
     * These two are var, so callers can replace them; the other properties are read-only.
     */
    var countryDetails: GeoCountryDetails
    var cityDetails: GeoCityDetails
    val notifications: List<Notification>
    val profileVersion: Int
    val cachedGeoData: GeoData

    /**
     * Most suspend calls return Any?, so callers must check the result's type before using it.
     */
    suspend fun updatePhone(request: UpdatePhoneRequest): Any?
    suspend fun getProfileData(): Any?
    suspend fun updateProfileData(request: UpdateProfileRequest): Any?
    suspend fun deleteAddress(addressId: Int): Any?
    suspend fun addAddress(request: AddressRequest): Boolean
    /** The saved address last chosen as the user's own; 0 when none is. */
    fun getSelectedAddressId(): Int
    suspend fun getDeviceSessionToken(): Any?
    suspend fun saveDeviceSessionToken(): Any?
    fun hasDeviceSession(): Boolean
    fun clearSession()
    suspend fun getGeoData(): GeoData
    suspend fun updateGeoData(geoData: GeoData, regionChanged: Boolean): Any?
    suspend fun deleteProfile(): Any?
    suspend fun getRateReasons(): Any
    suspend fun getAllSizes(): Any
    suspend fun rateStore(request: RateStoreRequest): Any?
    suspend fun rateApp(request: RateAppInfo): Any?
    suspend fun getSocial(): Any
    suspend fun getFaqCategories(categoryId: Int): Any?
    suspend fun getFaqTheme(articleId: Int): Any?
    suspend fun getFaqList(): Any
    fun hasGeoData(): Boolean
    fun clearGeoData()
    fun setGeoData(data: GeoData)
    /**
     * Takes a mutable ArrayList, while notifications exposes only a read-only List.
     */
    fun setNotifications(list: ArrayList<Notification>)
    fun setLoadState(state: Int)
}
