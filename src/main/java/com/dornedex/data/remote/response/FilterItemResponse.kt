package com.dornedex.data.remote.response

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/** One value of a catalog filter; store values also carry address, hours and phone. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class FilterItemResponse(
    val title: String? = null,
    val value: String? = null,
    val hash: String? = null,
    val address: String? = null,
    @SerialName("work_time") @JsonNames("work_time", "working_hours")
    val workTime: String? = null,
    val phone: String? = null,
)
