/*
 * Empty class, injected into the view model as destinations.
 */
package com.dornedex.presentation.profile.feedbacks.writefeedback

class WriteFeedbackConstants
