package com.dornedex.presentation

import android.os.Looper
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf

/**
 * For screen tests: runs the main looper [stepMs] of its clock at a time until [block] gives a value,
 * and fails naming [what] after 40 s.
 */
fun <T> awaitOnMain(what: String, stepMs: Long = 100, block: () -> T?): T {
    val deadline = System.currentTimeMillis() + 40_000
    while (true) {
        block()?.let { return it }
        check(System.currentTimeMillis() < deadline) { "no $what" }
        shadowOf(Looper.getMainLooper()).idleFor(stepMs, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}
