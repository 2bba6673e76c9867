package ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies

/** Что нужно экрану заявки */
internal interface ModuleDependencies : EntrypointDependencies
