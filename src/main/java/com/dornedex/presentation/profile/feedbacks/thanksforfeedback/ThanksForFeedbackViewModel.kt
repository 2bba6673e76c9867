/*
 * Adds nothing to BaseViewModel; the thanks screen uses its inherited navigation.
 */
package com.dornedex.presentation.profile.feedbacks.thanksforfeedback

import com.dornedex.presentation.base.BaseViewModel

class ThanksForFeedbackViewModel : BaseViewModel()
