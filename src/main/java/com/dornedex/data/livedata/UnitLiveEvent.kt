package com.dornedex.data.livedata

import android.os.Looper
import com.dornedex.presentation.base.SingleLiveEvent

class UnitLiveEvent : SingleLiveEvent<Unit>() {

    /**
     * Unit carries no data; only the fact of the emission matters. Off the main thread (token
     * saves from RefreshTokenInterceptor) the value is posted, as setValue there throws.
     */
    fun emit() {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(Unit) else postValue(Unit)
    }
}
