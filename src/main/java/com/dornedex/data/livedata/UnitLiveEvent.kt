package com.dornedex.data.livedata

import com.dornedex.presentation.base.SingleLiveEvent

class UnitLiveEvent : SingleLiveEvent<Unit>() {

    /**
     * Unit carries no data; only the fact of the emission matters.
     */
    fun emit() {
        setValue(Unit)
    }
}
