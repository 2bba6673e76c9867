package ru.tinkoff.dolyame.sdk.internal.navigation.impl

import com.github.terrakok.cicerone.Router

/** The router that opens the not-available screen when the session can't be kept. */
internal class SdkNotAvailableScreenProvider(val router: Router)
