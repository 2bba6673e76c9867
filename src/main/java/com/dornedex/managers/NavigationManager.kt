package com.dornedex.managers

import androidx.navigation.NavDeepLinkBuilder
import com.dornedex.StoreezBaseApplication

class NavigationManager(private val context: StoreezBaseApplication) {

    /**
     * Created on first access, bound to the application context.
     */
    private val lazyNavigator by lazy {
        NavDeepLinkBuilder(context)
    }
}
