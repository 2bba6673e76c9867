/*
 * Empty interface the splash base casts its Hilt component to.
 */
package com.dornedex.presentation.splash;

public interface SplashFragmentComponent {
}
