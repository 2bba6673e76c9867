/*
 * Dashboard pages decoded from JSON; pageName repeats each SerialName, so any rename has to change
 * both.
 */
package com.dornedex.data.model.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DashboardType(val pageName: String) {
    @SerialName("female") FEMALE("female"),
    @SerialName("male") MALE("male"),
    @SerialName("home") HOME("home")
}
