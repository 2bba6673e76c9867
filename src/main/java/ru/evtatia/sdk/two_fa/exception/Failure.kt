package ru.evtatia.sdk.two_fa.exception

import android.os.Parcelable

/**
 * A failure of an authorization call, carried in a Result and passed in a Bundle.
 */
abstract class Failure(cause: Throwable?) : Exception(cause), Parcelable
