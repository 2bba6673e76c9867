package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.C
import androidx.compose.runtime.Composer

// Empty slot content; only skips when nothing changed
private val TopBarLambda6 = { _: C, it: Composer, i: Int ->
    if (i and 0b0101_0001 == 0b0001_0000 && it.h()) {
        // With i = 0 the masked value is 0, so B() is not called.
        it.B()
    }
}
