/*
 * Gives the fragment the app-link delegate it uses to decode catalog links and navigate.
 */
package com.dornedex.presentation.landing.webview

import com.dornedex.presentation.applinks.AppLinksViewModelDelegateImpl
import com.dornedex.presentation.base.BaseViewModel

class LandingWebViewModel(
    val appLinksViewModelDelegate: AppLinksViewModelDelegateImpl
) : BaseViewModel()
