package ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies

/** Что нужно источникам данных в памяти: ничего, кроме самой сессии */
internal interface DataSourceDependencies
