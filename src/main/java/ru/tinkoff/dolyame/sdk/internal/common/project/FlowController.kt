package ru.tinkoff.dolyame.sdk.internal.common.project

import com.github.terrakok.cicerone.Router

/** A screen that navigates with [router]. */
interface FlowController {
    val router: Router
}
