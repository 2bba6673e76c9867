/*
 * Empty marker type that FeedbacksFragmentBase casts its generated component to.
 */
package com.dornedex.presentation.profile.feedbacks;

public interface FeedbacksComponent {
}
