package com.dornedex.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonNames

/** Creates a [JsonNames] annotation instance holding the given names. */
@OptIn(ExperimentalSerializationApi::class)
fun ImageTypeJsonNames(values: Array<String>): JsonNames = JsonNames(*values)
