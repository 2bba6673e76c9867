/*
 * Describes a user profile decoded with kotlinx.serialization. It maps snake_case JSON keys such
 * as first_name and dress_size to properties and reads birthday through DateOnlyAdapter. Every
 * field defaults to null, so missing keys still decode.
 */
@file:OptIn(InternalSerializationApi::class)

package com.dornedex.data.model.profile

import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.Sex
import com.dornedex.data.remote.typeadapters.DateOnlyAdapter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi

@Serializable
data class Profile(
    val id: String? = null,
    @SerialName("first_name")
    private val _firstName: String? = null,
    @SerialName("middle_name")
    private val _middleName: String? = null,
    @SerialName("last_name")
    private val _lastName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    @Serializable(with = DateOnlyAdapter::class)
    val birthday: DateOnly? = null,
    @SerialName("gender")
    val sex: Sex? = null,
    @SerialName("dress_size")
    val dressSize: String? = null,
    @SerialName("shoes_size")
    val shoesSize: String? = null,
) {
    /**
     * Returns an empty string when first_name is absent or null. firstNameOrEmpty returns the same
     * value.
     */
    val firstName: String get() = _firstName ?: ""
    val lastName: String? get() = _lastName
    fun firstNameOrEmpty(): String = firstName
}
