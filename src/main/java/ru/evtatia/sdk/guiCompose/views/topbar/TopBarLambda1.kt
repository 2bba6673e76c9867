package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.C
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Empty slot content; only skips when nothing changed
internal val topBarLambda1 = composableLambdaInstance(-1786016578, false) { scope1: C, it: Composer, i: Int ->
    if (i and 0b0101_0001 == 0b0001_0000 && it.h()) {
        // Mask 0x51 must equal 0x10: i = 16 passes, 17 or 80 fail before h() is called.
        it.B()
    }
}
