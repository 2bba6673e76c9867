/*
 * Two-argument function that dispatches on a to run one deferred action: showing the dialog host
 * for a dialog navigator, re-querying a gift card view model, forwarding a fragment result to
 * AboutMeFragment, or resuming story playback. The n constructor always selects case 0 and ignores
 * its int. The BaseFragment constructor uses its int as the case.
 */
package androidx.navigation.compose

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dornedex.presentation.base.BaseFragment
import com.dornedex.presentation.catalog.giftcard.GiftCardFragment
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment
import com.dornedex.presentation.stories.StoriesListFragment

class h : (Any?, Any?) -> Any? {
    @JvmField
    val a: Int
    @JvmField
    val b: Any?

    constructor(b: n, i: Int) {
        a = 0
        this.b = b
    }

    constructor(fragment: BaseFragment, i: Int) {
        a = i
        b = fragment
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (a) {
            0 -> {
                // Here o is the Composer and o1 is unused.
                DialogHost(
                    b as n,
                    o as Composer,
                    updateChangedFlags(1)
                )
                return Unit
            }

            1 -> {
                val fragment = b as GiftCardFragment
                fragment.getViewModel()
                    .query((fragment.navArgs.value).bottomNavigationStack)
                return Unit
            }

            // o is the result key and o1 the result Bundle.
            2 -> return AboutMeFragment.onSaveChangesResult(
                b as AboutMeFragment,
                o as String,
                o1 as Bundle
            )

            else -> {
                val fragment = b as StoriesListFragment
                val storiesFragment =
                    fragment.fragmentsByPosition.get(fragment.binding.pager.currentItem)
                // With no fragment cached for the current page, nothing is paused or played; a
                // missing player is skipped as well.
                if (storiesFragment != null) {
                    storiesFragment.binding.progress.pause()
                    val adapter = storiesFragment.getStoriesAdapter()
                    val currentItem = storiesFragment.binding.pager.currentItem
                    adapter.players.get(currentItem)?.play()
                }
                return Unit
            }
        }
    }
}
