@file:OptIn(InternalSerializationApi::class)

package com.dornedex.data.remote.request

import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.Sex
import com.dornedex.data.remote.typeadapters.DateOnlyAdapter
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi

/**
 * Request body for profile update.
 *
 * id may be left out when constructing; it is still always encoded (as null when absent).
 */
@Serializable
data class UpdateProfileRequest(
    @Required
    val id: String? = null,

    @SerialName("first_name")
    val firstName: String?,
    @SerialName("last_name")
    val lastName: String?,

    val phone: String?,
    val email: String?,

    @Serializable(with = DateOnlyAdapter::class)
    val birthday: DateOnly?,

    @SerialName("gender")
    val sex: Sex?,

    @SerialName("dress_size")
    val dressSize: String?,
    @SerialName("shoes_size")
    val shoesSize: String?
)
