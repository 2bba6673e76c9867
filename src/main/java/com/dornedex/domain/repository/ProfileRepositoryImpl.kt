/*
 * Implements the profile repository by combining two remote API services with local preferences
 * storage. Most remote calls return the response's success flag or map its result into app models,
 * replacing missing fields with empty strings, fixed defaults or empty lists. Profile and geo data
 * fetched from the server are also written to preferences. Notifications, city, country, the
 * selected address and a counter are kept only locally, as JSON or plain values. A device session
 * token is held in memory behind a mutex, so getDeviceSessionToken waits for any
 * saveDeviceSessionToken still in progress.
 */
package com.dornedex.domain.repository

import com.dornedex.data.remote.request.AddressRequest
import com.dornedex.data.model.Notification
import com.dornedex.data.model.RateAppInfo
import com.dornedex.data.model.Sex
import com.dornedex.data.model.Social
import com.dornedex.data.model.geo.GeoCityDetails
import com.dornedex.data.model.geo.GeoCountryDetails
import com.dornedex.data.model.geo.GeoData
import com.dornedex.data.model.size.SizeType
import com.dornedex.data.model.size.Sizes
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.request.GeoConfirmationRequest
import com.dornedex.data.remote.request.UpdatePhoneRequest
import com.dornedex.data.remote.request.UpdateProfileRequest
import com.dornedex.data.remote.request.rate.RateStoreRequest
import com.dornedex.data.remote.response.toModel
import com.dornedex.data.model.profile.Profile
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

class ProfileRepositoryImpl(private val coreApiService: StoreApiService,
    private val mobileApiService: StoreApiService2,
    private val preferencesStorage: PreferencesStorage) :
    ProfileRepository {

    /**
     * Kept only in memory: it stays empty until saveDeviceSessionToken completes and is not
     * written to preferences.
     */
    private var deviceSessionToken = ""
    /**
     * Makes the token write in saveDeviceSessionToken and the read in getDeviceSessionToken run
     * one at a time.
     */
    private val mutex = Mutex()

    override fun setNotifications(cities: ArrayList<Notification>) {
        val editor = preferencesStorage.prefs.edit()
        // The list is written as a JSON array with a nullable list serializer, and the
        // notifications getter reads the same key back as a non-null list.
        val json = preferencesStorage.json.encodeToString(ListSerializer(Notification.serializer()).nullable, cities)
        editor.putString("keyNotifications", json)
        // apply changes the in-memory preferences at once and writes to disk in the background, so
        // a following read of notifications already sees the new list.
        editor.apply()
    }

    override val notifications: List<Notification> get() {
       val stored = preferencesStorage.prefs.getString("keyNotifications", "[]") ?: ""
       // With nothing stored, the default "[]" decodes to an empty list; malformed JSON is not
       // caught here, so the decode exception reaches the caller.
       return preferencesStorage.json.decodeFromString(ListSerializer(Notification.serializer()), stored)
    }

    override suspend fun getProfileData(): Profile {
        // A null result is not treated as an error: every field falls back, giving a profile with
        // null fields, an empty phone and gender UNDEFINE, and that profile is still saved.
        val response = coreApiService.getProfile().result
        val profile = Profile(
            response?.id,
            response?.firstName,
            response?.middleName,
            response?.lastName,
            response?.phone ?: "",
            response?.email,
            response?.birthday,
            response?.gender ?: Sex.UNDEFINE,
            response?.dressSize,
            response?.shoesSize
        )
        // Saved before returning, so the stored profile matches what the caller receives.
        preferencesStorage.saveProfile(profile)
        return profile
    }

    override suspend fun updateProfileData(profile: UpdateProfileRequest): Boolean {
        // Only the success flag is returned and the rest of the response is dropped.
        return coreApiService.updateProfile(profile).success
    }

    override suspend fun updatePhone(phone: UpdatePhoneRequest): Boolean {
        return coreApiService.updatePhone(phone).success
    }

    override suspend fun deleteProfile(): Boolean {
        return coreApiService.deleteProfile("true").success
    }

    override suspend fun getSocial(): List<Social> {
        // Each server entry becomes a Social whose missing fields are empty strings, so callers
        // never see null in these four properties.
        return coreApiService.getSocialLinks().result.map { social ->
            social.run {
                Social(
                    icon = this.icon ?: "",
                    link = this.link ?: "",
                    title = this.title ?: "",
                    name = this.name ?: ""
                )
            }
        }
    }

    /**
     * A null result gives an empty list instead of throwing.
     */
    override suspend fun getRateReasons() =
        coreApiService.getStoreReviewReasons().result?.map { it.toModel() } ?: listOf()

    override suspend fun rateStore(request: RateStoreRequest): Boolean {
        return coreApiService.updateStoreReview(request).success
    }

    override suspend fun rateApp(request: RateAppInfo) {
        // The response is ignored, so the caller learns of a failure only through an exception
        // from the call.
        coreApiService.updateAppReview(request)
    }

    /**
     * Sets the same flag that hasDeviceSession reads, so hasDeviceSession returns true after this
     * call.
     */
    override fun clearSession() {
        val editor = preferencesStorage.prefs.edit()
        editor.putBoolean("keyIsOnboardingQrShow", true)
        editor.apply()
    }

    override suspend fun saveDeviceSessionToken() {
        mutex.withLock {
            // The network call runs while the lock is held, so a concurrent getDeviceSessionToken
            // suspends until the new token is stored; a null token is stored as an empty string.
            val response = mobileApiService.getDeviceSessionToken()
            deviceSessionToken = response.result.deviceSessionToken ?: ""
        }
    }

    override fun hasDeviceSession() =
        preferencesStorage.prefs.getBoolean("keyIsOnboardingQrShow", false)

    override suspend fun getFaqTheme(themeId: Int) =
        coreApiService.getFaqTheme(themeId).result.toModel()

    override suspend fun getFaqCategories(categoryId: Int) =
        coreApiService.getFaqCategory(categoryId).result.toModel()

    override suspend fun getFaqList() =
        coreApiService.getFaq().result.map { it.toModel() }

    override suspend fun getGeoData(): GeoData {
        val confirmation = mobileApiService.getGeoConfirmation().result
        // Missing location fields default to Moscow, Russia
        val geoData = GeoData(
            city = confirmation.city ?: "Москва",
            cityGeoId = confirmation.cityGeoId ?: "0c5b2444-70a0-4932-980c-b4dc0d3f02b5",
            country = confirmation.country ?: "Россия",
            countryIso = confirmation.countryIso ?: "RU",
            region = confirmation.region ?: "Москва",
            regionGeoId = confirmation.regionIeoId ?: "0c5b2444-70a0-4932-980c-b4dc0d3f02b5",
            geoIsConfirmed = requireNotNull(confirmation.geoIsConfirmed),
        )
        // This line is reached only when geoIsConfirmed was present, since requireNotNull throws
        // IllegalArgumentException otherwise; the values with defaults filled in are what gets
        // cached and returned.
        setGeoData(geoData)
        return geoData
    }

    override suspend fun updateGeoData(geoData: GeoData, sync: Boolean): GeoData {
        if (sync) {
            val request = GeoConfirmationRequest(
                city = geoData.city,
                cityGeoId = geoData.cityGeoId,
                country = geoData.country,
                countryIso = geoData.countryIso,
                region = geoData.region,
                regionGeoId = geoData.regionGeoId
            )
            // An exception from this request propagates and leaves the cache unchanged.
            val response = mobileApiService.postGeoConfirmation(request)
            if (response.success) {
                setGeoData(geoData)
            }
        } else {
            // With sync false the data is stored locally without contacting the server.
            setGeoData(geoData)
        }
        // The result is read back from storage rather than taken from the argument, so when the
        // server reports failure the caller gets the geo data cached earlier instead of the value
        // it passed in.
        return preferencesStorage.getGeoData()
    }

    override fun clearGeoData() {
        val editor = preferencesStorage.userIndependentPrefs.edit()
        // hasGeoData reads this same flag from userIndependentPrefs, so it returns true after
        // this call.
        editor.putBoolean("keyIsRegistered", true)
        editor.apply()
    }

    override val cachedGeoData: GeoData get() = preferencesStorage.getGeoData()

    override fun setGeoData(value: GeoData) {
        val editor = preferencesStorage.prefs.edit()
        val json = preferencesStorage.json.encodeToString(GeoData.serializer(), value)
        editor.putString("keyGeoData", json)
        editor.apply()
    }

    override fun hasGeoData(): Boolean {
        return preferencesStorage.userIndependentPrefs.getBoolean("keyIsRegistered", false)
    }

    // Falls back to Moscow when nothing valid is stored
    override var cityDetails: GeoCityDetails
        get() = runCatching {
            // Any exception while reading or decoding, including a stored value that does not fit
            // GeoCityDetails, is caught by runCatching and replaced by the fallback.
            val stored = preferencesStorage.prefs.getString("keyCity", "{}") ?: ""
            preferencesStorage.json.decodeFromString(GeoCityDetails.serializer(), stored)
        }.getOrDefault(GeoCityDetails.MOSCOW)
        set(value) {
            val editor = preferencesStorage.prefs.edit()
            val json = preferencesStorage.json.encodeToString(GeoCityDetails.serializer(), value)
            editor.putString("keyCity", json)
            editor.apply()
        }

    // Falls back to Russia when nothing valid is stored
    override var countryDetails: GeoCountryDetails
        get() = runCatching {
            // Reads keyCountry2, the key the setter below writes, and uses the same
            // catch-and-fallback path as cityDetails.
            val stored = preferencesStorage.prefs.getString("keyCountry2", "{}") ?: ""
            preferencesStorage.json.decodeFromString(GeoCountryDetails.serializer(), stored)
        }.getOrDefault(GeoCountryDetails.RUSSIA)
        set(value) {
            val editor = preferencesStorage.prefs.edit()
            val json = preferencesStorage.json.encodeToString(GeoCountryDetails.serializer(), value)
            editor.putString("keyCountry2", json)
            editor.apply()
        }

    override suspend fun deleteAddress(addressId: Int): Boolean {
        return coreApiService.deleteAddress(addressId).success
    }

    override suspend fun addAddress(request: AddressRequest): Boolean =
        coreApiService.addAddress(request).success

    /**
     * Returns 0 when no address id has been stored.
     */
    override fun getSelectedAddressId(): Int = preferencesStorage.prefs.getInt("keySelectedAddressId", 0)

    /**
     * setLoadState and profileVersion share the key keyPushCounter. The value written here is
     * what profileVersion returns, and it is 0 before any write.
     */
    override fun setLoadState(state: Int) {
        val editor = preferencesStorage.prefs.edit()
        editor.putInt("keyPushCounter", state)
        editor.apply()
    }

    override val profileVersion: Int get() = preferencesStorage.prefs.getInt("keyPushCounter", 0)

    override suspend fun getDeviceSessionToken(): String {
        return mutex.withLock {
            // Returns an empty string if saveDeviceSessionToken has not completed yet.
            deviceSessionToken
        }
    }

    override suspend fun getAllSizes(): List<Sizes> {
        // A null entry or missing field is replaced, so a null item becomes CLOTHES with an empty
        // title and an empty size list.
        return coreApiService.getSizes(null).result.map { size ->
            Sizes(
                size?.type ?: SizeType.CLOTHES,
                size?.title ?: "",
                size?.sizes ?: emptyList()
            )
        }
    }
}
