/*
 * Private extension that delegates to the profile repository's getAllSizes and is visible only in
 * this file.
 */
package com.dornedex.presentation.profile.personaldata.aboutme

private suspend fun AboutMeViewModel.loadAllSizes() =
    profileRepository.getAllSizes()
