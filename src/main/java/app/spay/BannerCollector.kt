/*
 * Collects banner data and shows it: the text is set at once, and the icon, when a URL is present,
 * is queued for loading into the banner image through the host's Coil loader.
 */
package app.spay

import coil.request.ImageRequest
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal class BannerCollector(
    private val binding: BannerBinding,
    private val coilHolder: HostFragment2
) : FlowCollector<ListOfCardsResponseBody.PromoInfo.BannerData> {

    override suspend fun emit(value: ListOfCardsResponseBody.PromoInfo.BannerData) {
        val bannerData = value

        binding.bannerText.text = bannerData.text
        with(bannerData) {
            // A null or empty URL skips loading, so the image view keeps whatever it already
            // shows.
            if (!this.iconUrl.isNullOrEmpty()) {
                val coilImpl = coilHolder.coilImpl
                val request = ImageRequest.Builder(coilImpl.context).apply {
                    data(iconUrl)
                    target(binding.spayLnmcAcivImage)
                    listener(DefaultImageListener())
                }.build()
                coilImpl.imageLoader.enqueue(request)
            }
        }
    }
}
