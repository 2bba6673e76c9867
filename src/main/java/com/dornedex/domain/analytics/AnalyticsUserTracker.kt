/*
 * Declares user-level tracking: identity, account lifecycle, sessions, pause and resume, and
 * interaction events such as taps, swipes, settings changes and ratings. The user id can be set
 * either as a Long or as a nullable String, so each implementation decides how the two relate.
 */
package com.dornedex.domain.analytics

interface AnalyticsUserTracker {
    fun setUserIdNumber(userId: Long)
    fun setUserId(userId: String?)

    fun logAccountCreated()
    fun logAccountDeleted()
    fun logSessionEnd()
    fun logPageView(pageTitle: String)
    fun logTap(element: String, destination: String)
    fun logSwipe(direction: String, element: String)
    fun logHover(element: String)
    /**
     * Percent and milestone are Ints while unit is free text.
     */
    fun logProgress(percent: Int, milestone: Int, unit: String)
    /**
     * The checkout's price, then product ids, titles and counts as three lists, and the item types.
     */
    fun logCustomEvent(
        price: String,
        contentId: List<*>,
        content: List<*>,
        quantity: List<*>,
        itemType: Array<String>
    )
    fun logSelect(optionName: String, optionValue: String, metadata: String)
    fun logToggle(settingName: String, state: String)
    fun logChange(settingId: String, fromValue: String, toValue: String)
    fun logDismiss(componentType: String)
    fun logOpen(elementId: String, sourceAction: String)
    /**
     * The duration and the will-see-again flag are strings, not numbers or booleans.
     */
    fun logClose(componentType: String, durationSec: String, willSeeItAgain: String)
    fun logResume()
    fun logPause()
    /**
     * The score, maximum and feedback id all arrive as strings.
     */
    fun logRate(score: String, maxScore: String, feedbackId: String)
}
