/*
 * Banner data exposed as Credentials, reporting its type as title and its deeplink as subtitle.
 */
package app.spay

data class HelperBannerItem(
    val header: String,
    val text: String,
    val deeplink: String,
    val iconUrl: String,
    val type: String
) : Credentials {
    override fun getTitle(): String = type

    override fun getSubtitle(): String = deeplink
}
