/*
 * Holds dependencies given at construction plus APIs, client and dialog assigned later. lateinit
 * fields throw if read before assignment.
 */
package app.spay

import okhttp3.OkHttpClient

class SPayComponent(
    val sslInteractor: SslInteractor,
    val okHttpBuilder: OkHttpClient.Builder,
    val featuresHandler: FeaturesHandler
) {
    lateinit var paymentFlowSPayApi: PaymentApi2

    var urlRequestService: UrlRequestService? = null
    lateinit var pageTitleApi: PageTitleApi
    var okHttpClient: OkHttpClient? = null
    var dialog: androidx.appcompat.app.AlertDialog? = null
}
