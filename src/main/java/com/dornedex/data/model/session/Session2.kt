/*
 * Immutable session state: upgrade flags plus nullable refresh token, session token, device id and
 * user id.
 */
package com.dornedex.data.model.session

data class Session2(
    val upgradeRequired: Boolean,
    val upgradeRecommended: Boolean,
    val refreshToken: String?,
    val sessionToken: String?,
    val deviceId: String?,
    val userId: String?
) {
    /**
     * Output is labelled "Session", not "Session2", and lists every field, nulls shown as "null".
     */
    override fun toString(): String =
        "Session(upgradeRequired=$upgradeRequired, upgradeRecommended=$upgradeRecommended, " +
            "refreshToken=$refreshToken, sessionToken=$sessionToken, deviceId=$deviceId, userId=$userId)"
}
