/*
 * Pairs a log date with extra parameters, such as the isTimeSynced flag.
 */
package ru.tinkoff.core.components.log.time

import java.util.Date

internal data class Timestamp(val date: Date, val params: Map<String, Any>)
