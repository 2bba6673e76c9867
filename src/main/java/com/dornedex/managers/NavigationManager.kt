/*
 * Holds the ConnectivityManager system service, fetched from the application context on first
 * access.
 */
package com.dornedex.managers

import android.app.Application
import android.net.ConnectivityManager

class NavigationManager(private val context: Application) {

    val lazyNavigator = lazy {
        context.getSystemService(ConnectivityManager::class.java)
    }
}
