package com.dornedex.presentation

import com.dornedex.UserRun

/**
 * What a user can't reach or read on the top window ([UserRun.unreachable] and [UserRun.overlaps]), less a
 * sheet's own outside-tap area (touch_outside), which lies under the sheet by design.
 */
fun UserRun.faults(): List<String> = (unreachable() + overlaps()).filterNot { it.startsWith("touch_outside") }
