/*
 * Empty marker type that FaqCategoriesFragmentBase casts its generated component to.
 */
package com.dornedex.presentation.profile.faq.categories;

public interface FaqCategoriesComponent {
}
