/*
 * Declares an empty class that FeedbacksViewModel receives in its constructor.
 */
package com.dornedex.presentation.profile.feedbacks

class FeedbacksDestinations
