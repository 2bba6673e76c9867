/*
 * Looks up page titles for a list of links and publishes a map from URL to title. Each link is
 * requested in turn through the page-title API, and the finished map goes into the shared
 * linksWithTitlesState.
 */
package app.spay

import kotlinx.coroutines.CoroutineDispatcher

class PageTitleFetcher(
    val lazyNetworkModule: SPayComponent,
    val sPayDataContract: ConfigProvider,
) : SpayUtils() {
    /**
     * The dispatcher is ignored, and params must be a PageTitleRequest or the cast throws.
     */
    override suspend fun execute(params: Any?, dispatcher: CoroutineDispatcher): Any? =
        fetchPageTitles(params as PageTitleRequest)

    suspend fun fetchPageTitles(request: PageTitleRequest) {
        val linksWithTitles = mutableMapOf<String, String>()
        request.links.forEach { url ->
            val pageTitleApiResponse =
                lazyNetworkModule.pageTitleApi
                    .getByUrl(url)
            // Failed requests are left out of the result
            if (pageTitleApiResponse.isSuccessful()) {
                val titleTag: String? = pageTitleApiResponse.body()?.document?.title()
                // A successful response with no body or no title still gets an entry, with an
                // empty title; a repeated link keeps only its last result.
                linksWithTitles[url] = titleTag.orEmpty()
            }
        }
        val holder = sPayDataContract as PaymentPlanResponseHolder

        // Set once, after every request finishes, so observers never see a partial map; no links
        // gives an empty map.
        holder.linksWithTitlesState.value = linksWithTitles
    }
}
