package ru.evtatia.sdk.kassa.payments.api

/** The payments API the SBP bank list loads through (written from SPayModuleProvider's branch 3). */
interface f
