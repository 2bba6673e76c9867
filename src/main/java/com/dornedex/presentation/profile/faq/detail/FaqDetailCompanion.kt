/*
 * Declares an empty class with no members or behaviour.
 */
package com.dornedex.presentation.profile.faq.detail

class FaqDetailCompanion
