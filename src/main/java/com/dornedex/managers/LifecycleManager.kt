package com.dornedex.managers

import androidx.lifecycle.LifecycleEventObserver
import com.dornedex.StoreezBaseApplication

class LifecycleManager(
    private val context: StoreezBaseApplication
) {
    /**
     * Created on first access; its callback ignores every lifecycle event.
     */
    private val lazyComponent = lazy {
        LifecycleEventObserver { _, _ -> }
    }

}
