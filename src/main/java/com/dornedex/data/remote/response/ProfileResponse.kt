/*
 * Decodes a user profile from JSON, binding snake_case keys such as first_name and dress_size to
 * camelCase properties. The opt-in applies to InternalSerializationApi across the whole file.
 * Birthday passes through DateOnlyAdapter to become a DateOnly, and gender decodes as Sex.
 */
@file:OptIn(InternalSerializationApi::class)

package com.dornedex.data.remote.response

import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.Sex
import com.dornedex.data.remote.typeadapters.DateOnlyAdapter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi

/**
 * A plain class rather than a data class, so it has no generated equals, hashCode or copy; every
 * field is nullable.
 */
@Serializable
class ProfileResponse(
    @SerialName(value = "id") val id: String?,
    @SerialName(value = "first_name") val firstName: String?,
    @SerialName(value = "middle_name") val middleName: String?,
    @SerialName(value = "last_name") val lastName: String?,
    @SerialName(value = "phone") val phone: String?,
    @SerialName(value = "email") val email: String?,
    @Serializable(with = DateOnlyAdapter::class)
    @SerialName(value = "birthday") val birthday: DateOnly?,
    @SerialName(value = "gender") val gender: Sex?,
    @SerialName(value = "dress_size") val dressSize: String?,
    @SerialName(value = "shoes_size") val shoesSize: String?,
)
