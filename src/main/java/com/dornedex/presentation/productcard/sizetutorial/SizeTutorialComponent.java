/*
 * Empty interface that the size-tutorial base fragment casts its generated component to.
 */
package com.dornedex.presentation.productcard.sizetutorial;

public interface SizeTutorialComponent {
}
