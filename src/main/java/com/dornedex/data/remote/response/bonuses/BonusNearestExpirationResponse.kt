/*
 * Holds a total and a date decoded from the nearest_expiration object inside BonusSummaryResponse.
 */
@file:OptIn(InternalSerializationApi::class)

package com.dornedex.data.remote.response.bonuses

import com.dornedex.data.model.DateOnly
import com.dornedex.data.remote.typeadapters.DateOnlyAdapter
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi

/**
 * JSON keys match the property names, DateOnlyAdapter decodes the date, and either field may be
 * null.
 */
@Serializable
data class BonusNearestExpirationResponse(
    val total: Int?,
    @Serializable(with = DateOnlyAdapter::class) val date: DateOnly?,
)
