package ru.tinkoff.dolyame.sdk.internal.di.api

import androidx.appcompat.app.AppCompatActivity

/** The SDK's activity while it is alive. */
internal interface ActivityProvider {
    fun get(): AppCompatActivity?
}
