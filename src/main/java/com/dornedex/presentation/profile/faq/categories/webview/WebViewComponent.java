/*
 * Empty marker type that WebViewFragmentBase casts its generated component to.
 */
package com.dornedex.presentation.profile.faq.categories.webview;

public interface WebViewComponent {
}
