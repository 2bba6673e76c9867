/*
 * Holds an injected DeeplinkResolver, exposed as deeplinkParserManager, for the in-app dialog's
 * view model.
 */
package com.dornedex.presentation.dialogs.inapp

import com.dornedex.managers.DeeplinkResolver
import javax.inject.Inject

class InAppDestinations @Inject constructor(
    val deeplinkParserManager: DeeplinkResolver
)
