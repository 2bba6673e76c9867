/*
 * Actions an in-app message can trigger, with NONE for no action; the constant names are also
 * their JSON names.
 */
package com.dornedex.data.model.inapp

import kotlinx.serialization.Serializable

@Serializable
enum class InAppActionType {
    REDIRECT_TO_URL,
    REQUIRE_AUTHORIZATION,
    ENABLE_PUSH_REQUEST,
    NONE
}
