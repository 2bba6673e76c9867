/*
 * Holds the list of sizes for a picker, flips a size's selected flag on each tap, and on
 * completion emits the names of the selected sizes as one comma-separated string. Screens read the
 * list from sizes and the result from events.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.selectsize

import com.dornedex.data.model.UserSize
import com.dornedex.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SelectSizeViewModel : BaseViewModel() {

    /**
     * Visible across the module, unlike the read-only sizes. It starts empty, so until it is
     * filled completeSelect emits an empty string.
     */
    internal val mutableSizes = MutableStateFlow<List<UserSize>>(emptyList())
    val sizes = mutableSizes.asStateFlow()

    /** The chosen sizes, joined with ", " as the profile stores them. */
    private val mutableEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val events = mutableEvents.asSharedFlow()

    /** A tapped size switches between selected and not selected. */
    fun performSelect(size: UserSize) {
        // Matches by name, not by equality, so entries that share a name all flip together. A name
        // not in the list yields an equal list, and the StateFlow then publishes nothing.
        mutableSizes.value = mutableSizes.value.map { if (it.name == size.name) it.copy(isSelected = !it.isSelected) else it }
    }

    fun completeSelect() {
        // Keeps list order: with S and L selected out of S, M, L the event is "S, L". tryEmit
        // never suspends, and with no collector the string is lost because the flow has no replay.
        mutableEvents.tryEmit(mutableSizes.value.filter { it.isSelected }.joinToString(", ") { it.name })
    }
}
