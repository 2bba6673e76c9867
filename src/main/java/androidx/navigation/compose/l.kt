/*
 * One-argument function with two cases chosen by a. Case 0 appends entry c to the snapshot list b
 * and returns saveable.d for navigator d, that entry and the list. Any other case updates a
 * RecipientUiState: the profile field picked by input type b is set to string c, and the
 * validation error is recomputed by view model d's validator.
 */
package androidx.navigation.compose

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.profile.ProfileInfoInputType
import com.dornedex.data.model.recipient.RecipientUiState
import com.dornedex.presentation.order.recipient.RecipientViewModel

class l(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val a: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (a) {
            0 -> {
                val entries = b as SnapshotStateList<NavBackStackEntry>
                val entry = c as NavBackStackEntry
                val navigator = d as n
                entries.add(entry)
                return androidx.compose.runtime.saveable.d(navigator, entry, entries, 1)
            }

            else -> {
                val type = b as ProfileInfoInputType
                val value = c as String
                val viewModel = d as RecipientViewModel
                val state = o as RecipientUiState
                // For example, ordinal 1 yields a copy with lastName set to value. Ordinals 3 to 6
                // return the state unchanged and skip revalidation.
                val user: Profile = when (type.ordinal) {
                    0 -> state.user.copy(firstName = value)
                    1 -> state.user.copy(lastName = value)
                    2 -> state.user.copy(sex = value)
                    3, 4, 5, 6 -> return state
                    else -> throw NoWhenBranchMatchedException()
                }
                return state.copy(
                    user = user,
                    validationError = viewModel.personalInfoValidator.validate(user)
                )
            }
        }
    }
}
