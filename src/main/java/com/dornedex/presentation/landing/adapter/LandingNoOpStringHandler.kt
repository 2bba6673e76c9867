/*
 * Accepts two strings and ignores both, doing nothing on invocation.
 */
package com.dornedex.presentation.landing.adapter

class LandingNoOpStringHandler : Function2<String, String, Unit> {

    // Intentionally does nothing.
    override fun invoke(first: String, second: String) {
    }
}
