/*
 * Reports whether a profile save succeeded and whether to navigate back.
 */
package com.dornedex.data.model.profile

data class ProfileSaveInfo(
    val isSuccessSave: Boolean,
    val navigateBack: Boolean,
)
