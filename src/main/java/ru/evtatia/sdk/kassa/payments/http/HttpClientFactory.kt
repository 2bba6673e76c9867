package ru.evtatia.sdk.kassa.payments.http

import android.content.Context
import okhttp3.OkHttpClient

/** The kassa SDK's HTTP client builder (written from ProvidersFactory, which builds it). */
object HttpClientFactory {
    @JvmStatic
    fun newBuilder(context: Context, host: String, showLogs: Boolean, isDevHost: Boolean): OkHttpClient.Builder = OkHttpClient.Builder()
}
