package ru.evtatia.sdk.kassa.payments.navigation

import android.content.Context

/** The kassa SDK's navigation on the application, logging where asked (written from DependencyFactory). */
class a_2(val context: Context, val showLogs: Boolean)
