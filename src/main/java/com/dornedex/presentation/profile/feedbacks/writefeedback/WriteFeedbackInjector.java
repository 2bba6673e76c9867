/*
 * Declares how the fragment component injects a WriteCompanyFeedbackFragment's dependencies.
 */
package com.dornedex.presentation.profile.feedbacks.writefeedback;

public interface WriteFeedbackInjector {
  void injectWriteCompanyFeedbackFragment(WriteCompanyFeedbackFragment writeCompanyFeedbackFragment);
}
