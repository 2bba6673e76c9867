/*
 * Describes a navigation request as a plain value. The sealed cases carry one of these: an Intent
 * for an activity, a back-stack pop, NavDirections with optional NavOptions, a list of further
 * commands, a URL, or a deep link request. Each case overrides toString with a short label, so
 * logged commands read as Activity(...), Back(...) and so on.
 */
package com.dornedex.presentation.base

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

sealed class NavigationCommand {
    data class ActivityCommand(val targetIntent: Intent, val defaultIntent: Intent? = null, val inclusive: Boolean = false) : NavigationCommand() {
        override fun toString(): String = "Activity(targetIntent=$targetIntent, defaultIntent=$defaultIntent, inclusive=$inclusive)"
    }
    /**
     * Every field is optional. Here inclusive defaults to true, while in ActivityCommand it
     * defaults to false.
     */
    data class BackCommand(val destinationId: Int? = null, val inclusive: Boolean = true, val directions: NavDirections? = null, val deepLinkRequest: NavDeepLinkRequest?= null) : NavigationCommand() {
        override fun toString(): String = "Back(destinationId=$destinationId, inclusive=$inclusive, directions=$directions, deepLinkRequest=$deepLinkRequest)"
    }
    data class ToCommand(val directions: NavDirections, val navOptions: NavOptions? = null, val unsafe: Boolean = false) : NavigationCommand() {
        override fun toString(): String = "To(directions=$directions, navOptions=$navOptions, navExtras=null, isUnsafe=$unsafe)"
    }
    /**
     * Nests other commands in list order, which can include further StackCommands.
     */
    data class StackCommand(val commands: ArrayList<NavigationCommand>) : NavigationCommand() {
        override fun toString(): String = "Stack(commands=$commands)"
    }
    data class ChromeTabCommand(val url: String) : NavigationCommand() {
        override fun toString(): String = "ChromeTab(url=$url)"
    }
    data class DeepLinkCommand(val navDeepLinkRequest: NavDeepLinkRequest, val navOptions: NavOptions?) : NavigationCommand(){
        constructor(uri: Uri, navOptions: NavOptions?) : this(NavDeepLinkRequest(uri, null, null), navOptions)

        override fun toString(): String = "DeepLink(navDeepLinkRequest=$navDeepLinkRequest, navOptions=$navOptions)"
    }
}
