/*
 * Entry point for the thanks-for-feedback fragment's component; declares no injection methods.
 */
package com.dornedex.presentation.profile.feedbacks.thanksforfeedback;

public interface ThanksForFeedbackInjector {
}
