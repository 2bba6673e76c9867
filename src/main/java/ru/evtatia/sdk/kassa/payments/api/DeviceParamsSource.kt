package ru.evtatia.sdk.kassa.payments.api

/** A device check's outcome by its kind (written from DeviceFailedCheck, whose failed check is kind 0). */
abstract class DeviceParamsSource(val kind: Int)
