/*
 * Adds the partner flow value to log entries once a non-default config is set.
 */
package ru.tinkoff.dolyame.sdk.internal.di.impl.logger.params

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import ru.tinkoff.core.components.log.reporter.gson.EntryParamsAppender
import ru.tinkoff.dolyame.sdk.internal.data.LocalConfigHandler
import ru.tinkoff.dolyame.sdk.internal.model.DefaultConfig

internal class PartnersFlowParams(
    private val localConfigHandler: LocalConfigHandler
) : EntryParamsAppender {
    override fun appendParams(jsonObject: JsonObject, entry: Map<*, *>?, context: JsonSerializationContext) {
        val configState = localConfigHandler.configState
        // Skipped while no config is set or while a DefaultConfig is held, so entries logged
        // before that lack the partnersFlow key.
        if (configState != null && configState !is DefaultConfig) {
            jsonObject.add("partnersFlow", JsonPrimitive(localConfigHandler.getConfig().partnersFlow.value))
        }
    }
}
