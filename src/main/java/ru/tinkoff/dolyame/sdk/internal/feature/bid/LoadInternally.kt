package ru.tinkoff.dolyame.sdk.internal.feature.bid

/** Tells the WebView client to load the URL in place. */
internal object LoadInternally
