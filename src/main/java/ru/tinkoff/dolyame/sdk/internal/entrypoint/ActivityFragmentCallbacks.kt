/*
 * Mirrors the resumed fragment's back icon and back action onto the hosting activity whenever a
 * BackNavigable fragment resumes.
 */
package ru.tinkoff.dolyame.sdk.internal.entrypoint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.tinkoff.dolyame.sdk.internal.common.project.BackNavigable

internal class ActivityFragmentCallbacks(
    private val activity: DolyameActivity
) : FragmentManager.FragmentLifecycleCallbacks() {

    // Applies the fragment's icon and back action to the activity.
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        // Other fragments leave the icon and action from the last BackNavigable fragment in place.
        if (f is BackNavigable) {
            activity.binding.icon.setImageResource(f.backIconRes)
            activity.contentFactory = f.backAction
        }
    }
}
