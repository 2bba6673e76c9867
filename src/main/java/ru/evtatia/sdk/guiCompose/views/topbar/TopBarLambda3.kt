package ru.evtatia.sdk.guiCompose.views.topbar

import androidx.compose.foundation.layout.C
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Empty slot content; only skips when nothing changed
internal val topBarLambda3 = composableLambdaInstance(942456274, false) { scope1: C, it: Composer, i: Int ->
    if (i and 0b0101_0001 == 0b0001_0000 && it.h()) {
        // Bits 0x01 and 0x40 must be clear and 0x10 set, so i = 48 passes.
        it.B()
    }
}
