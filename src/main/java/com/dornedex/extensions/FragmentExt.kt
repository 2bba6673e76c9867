package com.dornedex.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

fun <T> Fragment.observe(flow: Flow<T?>, action: (T) -> Unit) {
    lifecycleScope.launch {
        // Collection stops when the fragment drops below STARTED and restarts on the next start.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Nulls are dropped, so action only receives non-null values.
            flow.filterNotNull().collect { value ->
                action(value)
            }
        }
    }
}
