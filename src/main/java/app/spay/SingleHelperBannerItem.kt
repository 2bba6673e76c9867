/*
 * Immutable helper banner fields; the HelperBanner accessors return its type and deeplink
 * unchanged.
 */
package app.spay

internal data class SingleHelperBannerItem(
    val header: String,
    val text: String,
    val deeplink: String,
    val iconUrl: String,
    val type: String,
) : HelperBanner {
    override fun bannerType(): String = type

    override fun bannerDeeplink(): String = deeplink
}
