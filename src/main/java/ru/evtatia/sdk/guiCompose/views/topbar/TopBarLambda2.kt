package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.C
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Empty slot content; only skips when nothing changed
internal val topBarLambda2 = composableLambdaInstance(1753487182, false) { scope1: C, it: Composer, i: Int ->
    if (i and 0b0101_0001 == 0b0001_0000 && it.h()) {
        // h() is called only when the mask test passes; i = 16 does, 17 does not.
        it.B()
    }
}
