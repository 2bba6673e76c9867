package ru.tinkoff.dolyame.sdk.internal.entrypoint.di

import androidx.compose.ui.graphics.colorspace.m
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.EntrypointDependencies

/**
 * Each dependency is read from dependencies on first access, then cached for this component.
 */
internal class EntrypointComponent(val dependencies: EntrypointDependencies) {

    val viewModelCreator = m(this)

    val lazyB = lazy { dependencies.b }
    val lazyJ = lazy { dependencies.j }
    val lazyK = lazy { dependencies.k }
    val lazyL = lazy { dependencies.l }
    val lazyM = lazy { dependencies.m }
}
