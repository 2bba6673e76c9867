package app.spay

/** A helper-screen banner as SingleHelperBannerItem gives it: its type and where it leads. */
interface HelperBanner {
    fun bannerType(): String

    fun bannerDeeplink(): String
}
