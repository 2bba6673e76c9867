package ru.evtatia.sdk.kassa.payments.metrics

import io.appmetrica.analytics.IReporter

/** The kassa SDK's metrics on an AppMetrica reporter (written from SdkModuleFactory). */
class AppMetricaReporter(val reporter: IReporter)
