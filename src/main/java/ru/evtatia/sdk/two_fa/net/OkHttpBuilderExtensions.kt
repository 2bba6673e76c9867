package ru.evtatia.sdk.two_fa.net

import android.util.Log

// The 2FA client's HTTP log line (the logger androidx.compose.animation.t hands to HttpLoggingInterceptor).
fun a(message: String) {
    Log.d("TwoFaHttp", message)
}
