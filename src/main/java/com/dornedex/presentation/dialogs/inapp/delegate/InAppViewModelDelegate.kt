/*
 * Declares one suspend call for in-app content; every argument but the page type has a default
 * value.
 */
package com.dornedex.presentation.dialogs.inapp.delegate

import com.dornedex.data.model.inapp.InAppPageType

interface InAppViewModelDelegate {

    suspend fun getInAppInfo(inAppPageType: InAppPageType,
                             pageId: String? = null,
                             targetNames: List<String> = listOf(),
                             isLoading: Boolean = false)
}
