/*
 * Carries the URL that BidWebViewClient opens outside the WebView.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.bid

internal data class OpenExternalBrowser(val url: String)
