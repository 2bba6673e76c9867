/*
 * Holds the Gson that SageReporter uses to serialize logs before gzipping.
 */
package ru.tinkoff.core.components.log.reporter.sage

import com.google.gson.Gson

internal class LogSerializer(val gson: Gson)
