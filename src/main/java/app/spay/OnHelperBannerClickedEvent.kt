package app.spay

/**
 * Carries the clicked banner's data; the base class receives 0.
 */
data class OnHelperBannerClickedEvent(val bannerData: BannerData) :
    ru.evtatia.sdk.kassa.payments.api.a_2(0)
