/*
 * Declares an empty class, taken as a constructor dependency by the FAQ categories view model.
 */
package com.dornedex.presentation.profile.faq.categories

class FaqCategoriesDestinations constructor()
