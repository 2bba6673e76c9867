/*
 * Sends a profile's fields to the repository as an UpdateProfileRequest. It wraps the returned
 * Boolean together with hasCurrentPhone into ProfileSaveInfo.
 */
package com.dornedex.presentation.profile.personaldata.aboutme

import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.profile.ProfileSaveInfo
import com.dornedex.data.remote.request.UpdateProfileRequest

internal suspend fun AboutMeViewModel.updateUserDataRemote(profile: Profile?, hasCurrentPhone: Boolean): ProfileSaveInfo {
    // With a null profile every field is null; with a profile, a null lastName becomes an empty
    // string. A non-Boolean repository result throws ClassCastException.
    return UpdateProfileRequest(
        firstName = profile?.firstNameOrEmpty(), lastName = profile?.let { it.lastName.orEmpty() },
        phone = profile?.phone, email = profile?.email, birthday = profile?.birthday,
        sex = profile?.sex, dressSize = profile?.dressSize, shoesSize = profile?.shoesSize
    ).let { request ->
        ProfileSaveInfo(profileRepository.updateProfileData(request) as Boolean, hasCurrentPhone)
    }
}
