package ru.tinkoff.dolyame.sdk.internal.feature.auth.di

import androidx.compose.ui.graphics.colorspace.q
import androidx.media3.exoplayer.t
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.AuthDependencies

internal class AuthComponent(val dependencies: AuthDependencies) {

    val otpViewModelCreator = t(this, 8)
    val phoneViewModelCreator = q(this, 10)

    /**
     * Each dependency is read from dependencies only when its lazy is first accessed, then cached
     * per component.
     */
    val lazyN = lazy { dependencies.n }
    val lazyL = lazy { dependencies.l }
    val lazyM = lazy { dependencies.m }
    val lazyH = lazy { dependencies.h }
    val lazyA = lazy { dependencies.a }
}
