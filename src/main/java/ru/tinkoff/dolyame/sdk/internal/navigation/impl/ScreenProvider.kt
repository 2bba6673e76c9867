/*
 * Each method returns a new Cicerone FragmentScreen whose lambda builds a fresh fragment each time
 * the navigator applies it. Links reach the fragments through their arguments bundle.
 */
package ru.tinkoff.dolyame.sdk.internal.navigation.impl

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dornedex.R
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.tinkoff.dolyame.sdk.internal.feature.auth.otp.WebViewFragment2
import ru.tinkoff.dolyame.sdk.internal.feature.auth.phone.PhoneFragment
import ru.tinkoff.dolyame.sdk.internal.feature.auth.phone.PhoneOnboardingDialogFragment
import ru.tinkoff.dolyame.sdk.internal.feature.bid.BidFragment
import ru.tinkoff.dolyame.sdk.internal.feature.errors.DolyameNotAvailableFragment
import ru.tinkoff.dolyame.sdk.internal.feature.errors.ErrorFragment

/** The SDK's screens. */
internal class ScreenProvider {
    /**
     * Only this screen gets an explicit key; the rest use FragmentScreen's default. It is a plain
     * Fragment inflating the loading layout.
     */
    fun loadingScreen() = FragmentScreen("loading") { Fragment(R.layout.dolyame_fragment_loading) }

    fun authScreen() = FragmentScreen { PhoneFragment() }

    fun phoneNotificationFragmentScreen() = FragmentScreen { PhoneOnboardingDialogFragment() }

    /**
     * The link is stored under "KEY_LINK".
     */
    fun otpScreen(link: String) = FragmentScreen { WebViewFragment2().apply { arguments = bundleOf("KEY_LINK" to link) } }

    /**
     * The link is stored under "link", not "KEY_LINK", so each fragment must read its own key.
     */
    fun bidScreen(link: String) = FragmentScreen { BidFragment().apply { arguments = bundleOf("link" to link) } }

    fun bidAlreadyCreatedScreen() = FragmentScreen { ErrorFragment() }

    fun unavailableScreen() = FragmentScreen { DolyameNotAvailableFragment() }
}
