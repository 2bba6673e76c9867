package ru.tinkoff.dolyame.sdk.internal.feature.bid

/** Tells the WebView client to leave the bid form as the back key would. */
internal object GoBack
