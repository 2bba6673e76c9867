package com.dornedex.presentation.profile.personaldata.aboutme.selectsize

import com.dornedex.data.model.UserSize
import com.dornedex.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SelectSizeViewModel : BaseViewModel() {

    /**
     * Starts as an empty list, so collectors receive an empty list before any sizes are set.
     */
    private val mutableSizes = MutableStateFlow<List<UserSize>>(emptyList())
    val sizes = mutableSizes.asStateFlow()

    private val mutableEvents = createEventFlow()
    val events = mutableEvents.asSharedFlow()
}
