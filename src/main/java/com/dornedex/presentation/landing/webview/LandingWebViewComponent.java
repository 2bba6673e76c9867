/*
 * Declares no members; the web-view fragment casts its component to this type.
 */
package com.dornedex.presentation.landing.webview;

public interface LandingWebViewComponent {
}
