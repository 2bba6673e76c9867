/*
 * Turns the remote settings response into a Settings2 model, filling gaps with fixed defaults, and
 * keeps a few boolean flags and a lifetime value in the SharedPreferences of remoteConfigStorage.
 * fetchSettings only reads the network and a string resource and writes nothing, so a caller must
 * pass its result to saveSettings to persist it. saveSettings writes two flags and the lifetime
 * unless the local toggle key is true, and getToggles reads the flags back into
 * FeatureTogglesState. Several accessor pairs share one preference key, so a setter can change
 * what a differently named getter and getToggles return.
 */
package com.dornedex.domain.repository

import com.dornedex.R
import com.dornedex.data.model.settings.Settings2
import com.dornedex.data.model.settings.SettingCategories
import com.dornedex.data.model.settings.SettingFaq
import com.dornedex.data.model.settings.SettingFaqCategories
import com.dornedex.data.model.settings.SettingFaqThemes
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.data.model.settings.contact.ContactValue
import com.dornedex.data.model.settings.contact.SettingContactType
import com.dornedex.data.model.settings.contact.SettingContacts
import com.dornedex.data.model.toggles.FeatureTogglesState
import com.dornedex.data.preferences.RemoteConfigStorage
import com.dornedex.data.remote.apiservice.StoreApiService2

internal class RemoteConfigRepositoryImpl(
    private val remoteConfigStorage: RemoteConfigStorage,
    private val storeezMobileApiService: StoreApiService2,
    private val repository: ResourcesRepository,
) : SettingsStore {

    /**
     * Reads local_feature_toggle_key with a default of false; while it is true, saveSettings
     * writes nothing.
     */
    override fun isFirstLaunch() = remoteConfigStorage.sharedPreferences.getBoolean(IS_FIRST_LAUNCH, false)

    /**
     * Writes the same key that isFirstLaunch reads, so passing true here makes every later
     * saveSettings call return at once.
     */
    override fun setLoggedIn(value: Boolean) = remoteConfigStorage.sharedPreferences.edit().putBoolean(IS_FIRST_LAUNCH, value).apply()

    /**
     * Reads the certificate email key, which setSoundEnabled and saveSettings write and which also
     * backs certificateEmailToggle in getToggles.
     */
    override fun isLoggedIn() = remoteConfigStorage.sharedPreferences.getBoolean(IS_SHOW_USER_EMAIL, false)

    /**
     * saveSettings never writes this key, so only setNotificationsEnabled changes it; getToggles
     * reports it as deliveryIntervalsToggle.
     */
    override fun isNotificationsEnabled() = remoteConfigStorage.sharedPreferences.getBoolean(IS_NOTIFICATIONS_ENABLED, false)

    override fun setNotificationsEnabled(value: Boolean) = remoteConfigStorage.sharedPreferences.edit().putBoolean(IS_NOTIFICATIONS_ENABLED, value).apply()

    /**
     * This key also backs giftCertificateBannerToggle in getToggles, and saveSettings fills it from
     * the banner flag.
     */
    override fun isDarkModeEnabled() = remoteConfigStorage.sharedPreferences.getBoolean(IS_GIFT_CERTIFICATE_BANNER, false)

    /**
     * apply() persists in the background, but the new value is visible to getters in this process
     * right away.
     */
    override fun setDarkModeEnabled(value: Boolean) = remoteConfigStorage.sharedPreferences.edit().putBoolean(IS_GIFT_CERTIFICATE_BANNER, value).apply()

    /**
     * Writes the key read by isLoggedIn; saveSettings calls this with isShowCertificateUserEmail.
     */
    override fun setSoundEnabled(value: Boolean) = remoteConfigStorage.sharedPreferences.edit().putBoolean(IS_SHOW_USER_EMAIL, value).apply()

    /**
     * Returns the milliseconds stored by saveSettings, or 300000 (five minutes) before anything is
     * saved.
     */
    override fun getLastSyncTime(): Long = remoteConfigStorage.sharedPreferences.getLong(HOME_LIFETIME, DEFAULT_LIFETIME)

    /**
     * Snapshot of the preferences at call time; newProductCardToggle has no setter in this class.
     */
    override fun getToggles() = FeatureTogglesState(
        localFeatureToggles = isFirstLaunch(),
        deliveryIntervalsToggle = isNotificationsEnabled(),
        certificateEmailToggle = isLoggedIn(),
        newProductCardToggle = remoteConfigStorage.sharedPreferences.getBoolean(IS_NEW_DASHBOARD, false),
        giftCertificateBannerToggle = isDarkModeEnabled()
    )

    /**
     * Network or parsing failures from getSettings propagate to the caller unchanged.
     */
    override suspend fun fetchSettings(): Settings2 {
        val response = storeezMobileApiService.getSettings()
        // Used as the single phone value when the response lists no phones.
        val default = repository.getString(R.string.contact_phone_default)
        return response.result.run {
            Settings2(
                categoriesResponse = settings?.categoriesResponse?.let {
                    SettingCategories(
                        newId = it.newId ?: 0,
                        comingSoonId = it.comingSoonId ?: 0,
                        lifetime = it.lifetime ?: 0
                    )
                },
                contacts = settings?.contacts?.let {
                    SettingContacts(
                        title = it.title.orEmpty(),
                        subtitle = it.subtitle.orEmpty(),
                        phone = ContactItem(
                            contactType = ContactType.PHONE,
                            values = it.phones?.map { phone ->
                                ContactValue(phone.phone.orEmpty(), phone.description.orEmpty())
                            }.orEmpty().ifEmpty { listOf(ContactValue(default)) }
                        ),
                        messengers = it.messenger?.map { messengers ->
                            ContactItem(
                                contactType = when (messengers.type) {
                                    SettingContactType.WHATS_APP -> ContactType.WHATS_APP
                                    SettingContactType.TELEGRAM -> ContactType.TELEGRAM
                                    SettingContactType.EMAIL -> ContactType.EMAIL
                                    // A messenger with no type is shown as an email contact.
                                    null -> ContactType.EMAIL
                                },
                                values = listOf(ContactValue(messengers.link.orEmpty(), messengers.title.orEmpty()))
                            )
                        } ?: emptyList()
                    )
                },
                faq = settings?.faq?.let {
                    SettingFaq(
                        categories = with(it.categories) {
                            SettingFaqCategories(
                                preorder = this?.preorder ?: DEFAULT_CATEGORY_PREORDER,
                                bonus = this?.bonus,
                                returnRules = this?.returnRules,
                            )
                        },
                        themes = with(it.themesResponse) {
                            // Each theme id falls back on its own, so a partial themes block keeps
                            // the ids it has.
                            SettingFaqThemes(
                                publicOffer = this?.publicOffer ?: DEFAULT_THEME_PUBLIC_OFFER,
                                privacyPolicy = this?.privacyPolicy ?: DEFAULT_THEME_PRIVACY_POLICY,
                                bonusPolicy = this?.bonusPolicy ?: DEFAULT_THEME_BONUS_POLICY,
                                publicOfferPreorder = this?.publicOfferPreorder ?: DEFAULT_THEME_PREORDER_PUBLIC_OFFER,
                                userAgreement = this?.userAgreement ?: DEFAULT_THEME_USER_AGREEMENT,
                                giftCardOffer = this?.giftCardOffer ?: DEFAULT_THEME_GIFT_CERTIFICATE_OFFER
                            )
                        }
                    )
                },
                dashboardLifetime = settings?.home?.lifetime?.times(MILLISECONDS_MULTIPLIER) ?: DEFAULT_LIFETIME,
                isShowCertificateUserEmail = featureToggles?.certificate?.isShowUserEmail ?: false,
                isGiftCertificateBannerEnabled = featureToggles?.catalog?.bannerCertificate ?: false
            )
        }
    }

    override fun saveSettings(settings: Settings2) {
        // When the local toggle key is true, none of the three values below is written.
        if (isFirstLaunch()) return
        setSoundEnabled(settings.isShowCertificateUserEmail)
        setDarkModeEnabled(settings.isGiftCertificateBannerEnabled)
        // This lifetime is what getLastSyncTime returns later.
        remoteConfigStorage.sharedPreferences.edit().putLong(HOME_LIFETIME, settings.dashboardLifetime).apply()
    }

    /**
     * These key strings name the stored preferences, so renaming one makes the values already
     * saved under it unreadable.
     */
    private companion object {
        private const val IS_FIRST_LAUNCH = "local_feature_toggle_key"
        private const val IS_NOTIFICATIONS_ENABLED = "delivery_intervals_toggle_key"
        private const val IS_SHOW_USER_EMAIL = "certificate_email_toggle_key"
        private const val IS_GIFT_CERTIFICATE_BANNER = "gift_certificate_banner_key"
        private const val IS_NEW_DASHBOARD = "new_dashboard_key"
        private const val HOME_LIFETIME = "home_lifetime_key"
        private const val DEFAULT_LIFETIME = 300_000L
        private const val MILLISECONDS_MULTIPLIER = 1000
        private const val DEFAULT_CATEGORY_PREORDER = 10
        private const val DEFAULT_THEME_PUBLIC_OFFER = 40
        private const val DEFAULT_THEME_PRIVACY_POLICY = 77
        private const val DEFAULT_THEME_BONUS_POLICY = 0
        private const val DEFAULT_THEME_PREORDER_PUBLIC_OFFER = 72
        private const val DEFAULT_THEME_USER_AGREEMENT = 74
        private const val DEFAULT_THEME_GIFT_CERTIFICATE_OFFER = 91
    }
}
