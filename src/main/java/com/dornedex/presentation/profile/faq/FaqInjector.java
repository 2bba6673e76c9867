package com.dornedex.presentation.profile.faq;

/**
 * Hilt injector interface for {@link FaqFragment}
 */
public interface FaqInjector {
}
