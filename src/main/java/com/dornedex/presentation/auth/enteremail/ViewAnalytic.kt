/*
 * Resolves the enter_phone_go_to_mail string and tracks that text as a list id.
 */
package com.dornedex.presentation.auth.enteremail

import com.dornedex.R

internal suspend fun EnterEmailViewModel.viewAnalytic() {
    sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.enter_phone_go_to_mail))
}
