package ru.evtatia.sdk.kassa.payments.api

/** The SBP banks' API the bank list loads through (written from SPayModuleProvider's branch 3). */
interface d
